/*
 * Realm lookup row naming a kind of health sign by integer id and text detail, linked from
 * RMHealthSign through signType.
 */
package com.branovio.expedienteunico.models.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RMHealthSignType extends RealmObject {
    @PrimaryKey
    private int id;
    private String detail;

    public RMHealthSignType() {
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
