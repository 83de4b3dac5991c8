/*
 * Holds the array under "paises"; the getter returns that list, or null if the key is missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MCountryListHelper
{
    @SerializedName(value = "paises")
    private List<MCountryHelper> _countriesList;

    public List<MCountryHelper> getCountriesList()
    {
        return _countriesList;
    }
}
