/*
 * Gson wrapper for the array under "tiposEscolaridad"; the getter returns that list as stored, or
 * null if the key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAcademicLevelListHelper
{
    @SerializedName(value = "tiposEscolaridad")
    private List<MAcademicLevelHelper> _academicLevelList;

    public List<MAcademicLevelHelper> getAcademicLevelList()
    {
        return _academicLevelList;
    }
}
