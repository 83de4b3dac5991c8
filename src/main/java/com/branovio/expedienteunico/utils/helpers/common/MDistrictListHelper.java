package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import unnamed.fk2;

public class MDistrictListHelper
{
    @fk2(value = "distritos")
    private List<MDistrictHelper> _districts;

    /**
     * Returns the stored list, not a copy. It is null when never assigned.
     */
    public List<MDistrictHelper> getDistrictList()
    {
        return _districts;
    }
}
