package com.branovio.expedienteunico.utils.helpers.internal;

import unnamed.JsonKey;

/**
 * One help entry from the "ayuda" list and read-only. isVisible returns false whenever the flag
 * was never set.
 */
public class MHelpParameterHelper {

    @JsonKey("accion")
    private int _action;

    @JsonKey("descripcion")
    private String _description;

    @JsonKey("icono")
    private String _icon;

    @JsonKey("titulo")
    private String _title;

    @JsonKey("valor")
    private String _value;

    @JsonKey("visible")
    private boolean _visible;

    public int getAction() {
        return _action;
    }

    public boolean isVisible() {
        return _visible;
    }

    public String getDescription() {
        return _description;
    }

    public String getIcon() {
        return _icon;
    }

    public String getTitle() {
        return _title;
    }

    public String getValue() {
        return _value;
    }
}
