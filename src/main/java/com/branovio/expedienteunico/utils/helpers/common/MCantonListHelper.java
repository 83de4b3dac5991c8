package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import unnamed.fk2;

public class MCantonListHelper
{
    @fk2(value = "cantones")
    private List<MCantonHelper> _cantones;

    /**
     * Returns the stored list itself. It is null when the field was never assigned.
     */
    public List<MCantonHelper> getCantonList()
    {
        return _cantones;
    }
}
