package com.branovio.expedienteunico.utils.helpers.common;

import java.util.List;

import unnamed.fk2;

public class MAcademicLevelListHelper
{
    @fk2(value = "tiposEscolaridad")
    private List<MAcademicLevelHelper> _academicLevelList;

    /**
     * Returns the stored list, not a copy. It is null when never assigned.
     */
    public List<MAcademicLevelHelper> getAcademicLevelList()
    {
        return _academicLevelList;
    }
}
