/*
 * District code and name that Gson maps to "codeDistrito" and "dscDistrito", and that setters can
 * also change.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MDistrictHelper
{
    @SerializedName(value = "dscDistrito")
    private String _name;

    @SerializedName(value = "codeDistrito")
    private int _code;

    /**
     * Gson uses this constructor, so missing keys keep code -1 and name "".
     */
    public MDistrictHelper()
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
