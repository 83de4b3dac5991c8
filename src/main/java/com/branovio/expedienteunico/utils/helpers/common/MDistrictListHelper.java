/*
 * Holds the array under "distritos"; the getter returns that list, or null if the key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MDistrictListHelper
{
    @SerializedName(value = "distritos")
    private List<MDistrictHelper> _districts;

    public List<MDistrictHelper> getDistrictList()
    {
        return _districts;
    }
}
