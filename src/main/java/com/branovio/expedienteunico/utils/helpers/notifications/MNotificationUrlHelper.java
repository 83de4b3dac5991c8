/*
 * Holds a link as Gson reads it from JSON: its style, display text and URL, each returned by a
 * getter exactly as received.
 */
package com.branovio.expedienteunico.utils.helpers.notifications;

import com.google.gson.annotations.SerializedName;

public class MNotificationUrlHelper {

    @SerializedName("estilo") private String _style;
    @SerializedName("texto") private String _text;
    @SerializedName("url") private String _url;

    public String getStyle() {
        return _style;
    }

    public String getText() {
        return _text;
    }

    public String getUrl() {
        return _url;
    }
}
