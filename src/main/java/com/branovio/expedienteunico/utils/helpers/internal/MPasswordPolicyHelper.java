/*
 * One password policy rule from JSON: a numeric code and its description; the code is 0 if absent.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MPasswordPolicyHelper {
    @SerializedName("descripcion")
    private String _description;

    @SerializedName("codigo")
    private int _code;

    public int getCode() {
        return _code;
    }

    public String getDescription() {
        return _description;
    }
}
