/*
 * Code and description pair that Gson reads from the relationship-type object nested in each
 * authorized person; absent keys leave 0 and null.
 */
package com.branovio.expedienteunico.utils.helpers.authorizedInformation;

import com.google.gson.annotations.SerializedName;

public class MAuthorizedPersonRelationshipTypeHelper
{
    @SerializedName(value = "codetipoParentesco")
    private int _code;

    @SerializedName(value = "dsctipoParentesco")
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
