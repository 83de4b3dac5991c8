/*
 * Realm-stored reading of one health sign: a numeric value with its capture date, the owning user
 * id, capture and detail ids, a flag for hand-entered readings, and links to a sync-state row and
 * a sign-type row. The class holds data only, so reading and writing go straight through its
 * getters and setters.
 */
package com.branovio.expedienteunico.models.database;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.Required;

import java.util.Date;

public class RMHealthSign extends RealmObject {
    private double value;
    private int detailId;
    /**
     * Realm will not store a null date in this field; it and captureId are indexed so queries that
     * filter on them skip a full scan.
     */
    @Required
    @Index
    private Date registerDate;
    @Index
    private long captureId;
    private long userId;

    /**
     * These link to shared RMHealthSignSyncState and RMHealthSignType rows by reference, and
     * either link may be null.
     */
    private RMHealthSignSyncState syncState;
    private RMHealthSignType signType;

    private boolean isManualRegister;

    /**
     * Realm builds managed instances through this no-argument constructor.
     */
    public RMHealthSign() {
    }


    public long getCaptureId() {
        return captureId;
    }

    public void setCaptureId(long captureId) {
        this.captureId = captureId;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }


    public int getDetailId() {
        return detailId;
    }

    public void setDetailId(int detailId) {
        this.detailId = detailId;
    }


    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public boolean isManualRegister() {
        return isManualRegister;
    }

    public void setManualRegister(boolean manualRegister) {
        isManualRegister = manualRegister;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public RMHealthSignSyncState getSyncState() {
        return syncState;
    }

    public void setSyncState(RMHealthSignSyncState syncState) {
        this.syncState = syncState;
    }

    public RMHealthSignType getSignType() {
        return signType;
    }

    public void setSignType(RMHealthSignType signType) {
        this.signType = signType;
    }
}
