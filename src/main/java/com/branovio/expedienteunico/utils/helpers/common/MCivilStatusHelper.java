/*
 * Civil-status entry whose code, unlike the int codes of most entries here, is a String read from
 * "codeEstadoCivil".
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MCivilStatusHelper
{
    @SerializedName(value = "dscEstadoCivil")
    private String _name;

    @SerializedName(value = "codeEstadoCivil")
    private String _code;

    /**
     * Both fields start as empty strings, so an entry that Gson or a setter never fills reports ""
     * rather than null.
     */
    public MCivilStatusHelper()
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
