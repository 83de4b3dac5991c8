/*
 * Country code and name read by Gson; with no setters, values change only through deserialization.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MCountryHelper
{
    @SerializedName(value = "dscPais")
    private String _name;

    @SerializedName(value = "codPais")
    private int _code;

    /**
     * The defaults -1 and "" stay when the JSON omits "codPais" or "dscPais".
     */
    public MCountryHelper()
    {
        _name = "";
        _code = -1;
    }

    public int getCode()
    {
        return _code;
    }

    public String getName()
    {
        return _name;
    }
}
