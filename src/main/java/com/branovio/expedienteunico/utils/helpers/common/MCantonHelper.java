/*
 * Canton code and name that Gson maps to "codeCanton" and "dscCanton", and that setters can also
 * change.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MCantonHelper
{
    @SerializedName(value = "dscCanton")
    private String _name;

    @SerializedName(value = "codeCanton")
    private int _code;

    /**
     * Gson uses this constructor, so a key the JSON omits keeps code -1 and name "".
     */
    public MCantonHelper()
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
