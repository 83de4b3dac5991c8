package com.branovio.expedienteunico.utils.helpers.attentions;

import unnamed.fk2;

/**
 * Holds only the codigoIPS value. getCode returns null until the field is assigned.
 */
public class MTokenIPSHelper
{
    @fk2(value = "codigoIPS")
    private String _code;

    public String getCode()
    {
        return _code;
    }
}
