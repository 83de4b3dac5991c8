/*
 * Holds one password policy entry with a numeric code and a description, read from JSON "codigo"
 * and "descripcion". The fields are private and there is no no-argument constructor, so setters or
 * the two-argument constructor set them.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public class MPasswordPolicy {

    @SerializedName("codigo")
    private int _code;

    @SerializedName("descripcion")
    private String _description;

    public MPasswordPolicy(int _code, String _description) {
        this._code = _code;
        this._description = _description;
    }

    public int getCode() {
        return _code;
    }

    public String getDescription() {
        return _description;
    }

    public void setCode(int _code) {
        this._code = _code;
    }

    public void setDescription(String _description) {
        this._description = _description;
    }

}
