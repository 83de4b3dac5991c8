/*
 * Wraps the array under "tiposOcupaciones"; the getter returns the stored list, or null if the key
 * is missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MOccupationListHelper
{
    @SerializedName(value = "tiposOcupaciones")
    private List<MOccupationHelper> _occupationList;

    public List<MOccupationHelper> getOccupationList()
    {
        return _occupationList;
    }
}
