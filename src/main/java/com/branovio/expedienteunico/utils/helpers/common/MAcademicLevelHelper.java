/*
 * Academic-level code and name that Gson maps to "codeEscolaridad" and "dscEscolaridad", and that
 * setters can also change.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MAcademicLevelHelper
{
    @SerializedName(value = "dscEscolaridad")
    private String _name;

    @SerializedName(value = "codeEscolaridad")
    private int _code;

    /**
     * Gson calls this no-argument constructor, so a key the JSON omits keeps code -1 and name ""
     * rather than 0 and null.
     */
    public MAcademicLevelHelper()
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

    public void setCode(int code)
    {
        _code = code;
    }

    public void setName(String name)
    {
        _name = name;
    }
}
