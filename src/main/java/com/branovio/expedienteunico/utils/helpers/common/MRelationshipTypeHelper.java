package com.branovio.expedienteunico.utils.helpers.common;

import unnamed.fk2;

public class MRelationshipTypeHelper
{
    @fk2(value = "dscParentesco")
    private String _name;

    @fk2(value = "codeParentesco")
    private int _code;

    /**
     * Uses -1 and "" as unset values, unlike MAuthorizedPersonRelationshipTypeHelper, which has no
     * constructor.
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
