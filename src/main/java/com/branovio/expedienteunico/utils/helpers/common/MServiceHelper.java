/*
 * Service code and name read by Gson; with no setters, values change only through deserialization.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MServiceHelper
{
    @SerializedName(value = "dscServicio")
    private String _name;

    @SerializedName(value = "codeServicio")
    private int _code;

    /**
     * The defaults -1 and "" stay when "codeServicio" or "dscServicio" is absent.
     */
    public MServiceHelper()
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
