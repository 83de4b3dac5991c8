/*
 * Wraps the array under "tiposDireccion"; the getter returns the stored list, or null if the key
 * is missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MDirectionTypeListHelper
{
    @SerializedName(value = "tiposDireccion")
    private List<MDirectionTypeHelper> _typeList;

    public List<MDirectionTypeHelper> getDirectionTypeList()
    {
        return _typeList;
    }
}
