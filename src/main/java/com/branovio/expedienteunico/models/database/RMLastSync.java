/*
 * Realm record of a sync point: when it ran, an integer sync id and the user it belongs to. It has
 * no primary key, so this class does not stop several rows existing for one user.
 */
package com.branovio.expedienteunico.models.database;

import io.realm.RealmObject;

import java.util.Date;

public class RMLastSync extends RealmObject {
    private Date date;
    private int lastSyncId;
    private long userId;

    public RMLastSync() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getLastSyncId() {
        return lastSyncId;
    }

    public void setLastSyncId(int lastSyncId) {
        this.lastSyncId = lastSyncId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
