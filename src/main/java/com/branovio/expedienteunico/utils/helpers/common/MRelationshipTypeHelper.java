/*
 * Relationship code and name that Gson maps to "codeParentesco" and "dscParentesco", keys
 * different from those of MAuthorizedPersonRelationshipTypeHelper.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MRelationshipTypeHelper
{
    @SerializedName(value = "dscParentesco")
    private String _name;

    @SerializedName(value = "codeParentesco")
    private int _code;

    /**
     * Gson uses this constructor, so a key the JSON omits keeps code -1 and name "".
     */
    public MRelationshipTypeHelper()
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
