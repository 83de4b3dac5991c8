package com.branovio.expedienteunico.utils.helpers.notifications;

import unnamed.fk2;

/**
 * Three text values with getters only, each null when unset.
 */
public class MNotificationUrlHelper {

    @fk2("estilo") private String _style;
    @fk2("texto") private String _text;
    @fk2("url") private String _url;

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
