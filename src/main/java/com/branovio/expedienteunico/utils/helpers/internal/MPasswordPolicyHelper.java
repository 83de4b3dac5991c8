package com.branovio.expedienteunico.utils.helpers.internal;

import unnamed.JsonKey;

/**
 * One password rule, made of a numeric code and its description.
 */
public class MPasswordPolicyHelper {
    @JsonKey("descripcion")
    private String _description;

    @JsonKey("codigo")
    private int _code;

    public int getCode() {
        return _code;
    }

    public String getDescription() {
        return _description;
    }
}
