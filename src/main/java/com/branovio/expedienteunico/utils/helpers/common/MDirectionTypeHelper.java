/*
 * Address-type entry with a String code, unlike the int codes of the place entries; Gson maps it
 * to "codeTipoDireccion" and "dscTipoDireccion".
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MDirectionTypeHelper
{
    @SerializedName(value = "dscTipoDireccion")
    private String _name;

    @SerializedName(value = "codeTipoDireccion")
    private String _code;

    /**
     * Both fields start as "", and Gson keeps that for any key it does not find, so a new
     * MDirectionHelper's type reports code "".
     */
    public MDirectionTypeHelper()
    {
        _name = "";
        _code = "";
    }

    public String getCode()
    {
        return _code;
    }

    public String getName()
    {
        return _name;
    }

    public void setCode(String code)
    {
        _code = code;
    }

    public void setName(String name)
    {
        _name = name;
    }
}
