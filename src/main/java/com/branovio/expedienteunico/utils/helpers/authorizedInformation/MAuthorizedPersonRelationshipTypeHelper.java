package com.branovio.expedienteunico.utils.helpers.authorizedInformation;

import unnamed.fk2;

/**
 * With no constructor, code starts at 0 and name at null, not the -1 and "" the common helpers
 * use.
 */
public class MAuthorizedPersonRelationshipTypeHelper
{
    @fk2(value = "codetipoParentesco")
    private int _code;

    @fk2(value = "dsctipoParentesco")
    private String _name;

    public int getCode()
    {
        return _code;
    }

    public String getName()
    {
        return _name;
    }
}
