package com.branovio.expedienteunico.utils.helpers.common;

import unnamed.fk2;

public class MServiceHelper
{
    @fk2(value = "dscServicio")
    private String _name;

    @fk2(value = "codeServicio")
    private int _code;

    /**
     * There are no setters, so code -1 and the empty name stay unless assigned some other way.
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
