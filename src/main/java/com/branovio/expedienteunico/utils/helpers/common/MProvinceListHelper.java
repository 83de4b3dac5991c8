/*
 * Holds the array under "provincias"; the getter returns that list, or null if the key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MProvinceListHelper
{
    @SerializedName(value = "provincias")
    private List<MProvinceHelper> _provinces;

    public List<MProvinceHelper> getProvinceList()
    {
        return _provinces;
    }
}
