/*
 * Wraps the array under "tiposEstadoCivil"; the getter returns that list as stored, or null if the
 * key is missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MCivilStatusListHelper
{
    @SerializedName(value = "tiposEstadoCivil")
    private List<MCivilStatusHelper> _civilStatusTypes;

    public List<MCivilStatusHelper> getCivilStatusList()
    {
        return _civilStatusTypes;
    }
}
