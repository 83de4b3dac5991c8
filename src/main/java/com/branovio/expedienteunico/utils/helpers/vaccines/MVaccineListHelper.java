package com.branovio.expedienteunico.utils.helpers.vaccines;

import java.util.List;

import unnamed.fk2;

/**
 * The list is never initialised here, so getVaccines may return null.
 */
public class MVaccineListHelper {

    @fk2("vacunas")
    private List<MVaccineHelper> _vaccines;

    public List<MVaccineHelper> getVaccines() {
        return _vaccines;
    }

}
