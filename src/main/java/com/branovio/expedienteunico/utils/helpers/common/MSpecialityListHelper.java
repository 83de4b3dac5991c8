/*
 * Holds the array under "especialidades"; the getter returns that list as stored, or null if the
 * key is missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MSpecialityListHelper
{
    @SerializedName(value = "especialidades")
    private List<MSpecialityHelper> _specialityList;

    public List<MSpecialityHelper> getSpecialityList()
    {
        return _specialityList;
    }
}
