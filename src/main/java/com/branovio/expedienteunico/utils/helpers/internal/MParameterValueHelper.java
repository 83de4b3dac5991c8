/*
 * A single string value of a parameter, read from the "valor" key.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MParameterValueHelper {

    @SerializedName("valor")
    private String _value;

    public String getValue() {
        return _value;
    }
}
