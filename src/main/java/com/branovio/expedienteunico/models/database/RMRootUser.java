/*
 * Realm record pairing a root user id with a date; it has no primary key, so keeping one row per
 * user is left to callers.
 */
package com.branovio.expedienteunico.models.database;

import io.realm.RealmObject;

import java.util.Date;

public class RMRootUser extends RealmObject {
    private Date date;
    private long rootUserId;

    public RMRootUser() {
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getRootUserId() {
        return rootUserId;
    }

    public void setRootUserId(long rootUserId) {
        this.rootUserId = rootUserId;
    }
}
