/*
 * Wraps a list of MNotificationHelper entries read by Gson.
 */
package com.branovio.expedienteunico.utils.helpers.notifications;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MNotificationListHelper {

    /**
     * Gson fills this from "mensajesPersonales" or "mensajesGenerales"; with both present the last
     * one read wins, with neither the getter returns null.
     */
    @SerializedName(value = "mensajesPersonales", alternate = "mensajesGenerales") private List<MNotificationHelper> _notificationHelperList;

    public List<MNotificationHelper> getNotificationHelperList() {
        return _notificationHelperList;
    }
}
