package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import unnamed.fk2;

public class MTownListHelper
{
    @fk2(value = "barrios")
    private List<MTownHelper> _towns;

    /**
     * Returns the stored list, not a copy. It is null when never assigned.
     */
    public List<MTownHelper> getTownList()
    {
        return _towns;
    }
}
