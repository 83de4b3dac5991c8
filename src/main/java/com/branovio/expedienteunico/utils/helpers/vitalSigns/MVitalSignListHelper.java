package com.branovio.expedienteunico.utils.helpers.vitalSigns;

import java.util.List;

import unnamed.fk2;

/**
 * Unlike MTakingVitalSignHelper, this list is not initialised, so getVitalSignList may return
 * null. The id type and number have no accessors.
 */
public class MVitalSignListHelper {

    @fk2("tipIdentificacion")
    private int _idType;

    @fk2("numIdentificacion")
    private long _idNumber;

    @fk2("signosVitales")
    private List<MVitalSignHelper> _vitalSignList;

    public List<MVitalSignHelper> getVitalSignList() {
        return _vitalSignList;
    }

}
