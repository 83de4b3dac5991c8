package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import unnamed.fk2;

public class MHealthCenterListHelper
{
    @fk2(value = "centrosSalud")
    private List<MHealthCenterHelper> _healthCenters;

    /**
     * Returns the stored list itself. It is null when never assigned.
     */
    public List<MHealthCenterHelper> getHealthCenterList()
    {
        return _healthCenters;
    }
}
