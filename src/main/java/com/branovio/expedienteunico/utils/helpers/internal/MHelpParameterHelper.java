/*
 * One help entry parsed from JSON, with a title, description, icon, value and an int action code.
 * It also has a visibility flag that isVisible reports.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MHelpParameterHelper {

    /**
     * Action code as an int; it is 0 when "accion" is absent.
     */
    @SerializedName("accion")
    private int _action;

    @SerializedName("descripcion")
    private String _description;

    @SerializedName("icono")
    private String _icon;

    @SerializedName("titulo")
    private String _title;

    @SerializedName("valor")
    private String _value;

    /**
     * If the "visible" key is missing this stays false, so isVisible returns false.
     */
    @SerializedName("visible")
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
