/*
 * Outgoing body that Gson serializes as {"identificador": id}; an id never set is sent as 0.
 */
package com.branovio.expedienteunico.utils.helpers.notifications;

import com.google.gson.annotations.SerializedName;

public class MReadNotificationHelper {

    @SerializedName("identificador") private long _id;

    public void setId(long id){
        _id  = id;
    }
}
