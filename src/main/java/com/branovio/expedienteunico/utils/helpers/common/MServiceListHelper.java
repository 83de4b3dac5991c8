/*
 * Wraps the array under "servicios"; the getter returns the stored list, or null if the key is
 * missing.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MServiceListHelper
{
    @SerializedName(value = "servicios")
    private List<MServiceHelper> _serviceList;

    public List<MServiceHelper> getServiceList()
    {
        return _serviceList;
    }
}
