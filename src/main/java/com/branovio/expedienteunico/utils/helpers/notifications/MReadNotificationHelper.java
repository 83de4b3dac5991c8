package com.branovio.expedienteunico.utils.helpers.notifications;

import unnamed.fk2;

/**
 * Write-only: the id can be set, but nothing here reads it back.
 */
public class MReadNotificationHelper {

    @fk2("identificador") private long _id;

    public void setId(long id){
        _id  = id;
    }
}
