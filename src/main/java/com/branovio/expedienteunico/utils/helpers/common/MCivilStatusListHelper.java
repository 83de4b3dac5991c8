package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import unnamed.fk2;

public class MCivilStatusListHelper
{
    @fk2(value = "tiposEstadoCivil")
    private List<MCivilStatusHelper> _civilStatusTypes;

    /**
     * Returns the stored list, not a copy. It is null when never assigned.
     */
    public List<MCivilStatusHelper> getCivilStatusList()
    {
        return _civilStatusTypes;
    }
}
