/*
 * Holds the array under "cantones"; the getter returns that list, or null if the key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MCantonListHelper
{
    @SerializedName(value = "cantones")
    private List<MCantonHelper> _cantones;

    public List<MCantonHelper> getCantonList()
    {
        return _cantones;
    }
}
