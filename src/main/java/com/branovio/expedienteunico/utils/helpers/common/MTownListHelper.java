/*
 * Holds the array under "barrios"; the getter returns that list, or null if the key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MTownListHelper
{
    @SerializedName(value = "barrios")
    private List<MTownHelper> _towns;

    public List<MTownHelper> getTownList()
    {
        return _towns;
    }
}
