/*
 * Realm lookup row naming a sync state by integer id and text detail; RMHealthSign records point
 * to it through their syncState link.
 */
package com.branovio.expedienteunico.models.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RMHealthSignSyncState extends RealmObject {
    @PrimaryKey
    private int id;
    private String detail;

    public RMHealthSignSyncState() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
