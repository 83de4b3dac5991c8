package com.branovio.expedienteunico.utils.helpers.common;

import unnamed.fk2;

public class MCountryHelper
{
    @fk2(value = "dscPais")
    private String _name;

    @fk2(value = "codPais")
    private int _code;

    /**
     * There are no setters, so code -1 and the empty name stay unless the fields are assigned some
     * other way.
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
