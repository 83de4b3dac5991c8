/*
 * Holds the array under "centrosSalud"; the getter returns that list, or null if the key is
 * missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MHealthCenterListHelper
{
    @SerializedName(value = "centrosSalud")
    private List<MHealthCenterHelper> _healthCenters;

    public List<MHealthCenterHelper> getHealthCenterList()
    {
        return _healthCenters;
    }
}
