package com.branovio.expedienteunico.utils.helpers.vaccines;

import java.util.List;

import unnamed.fk2;

/**
 * The doses list is never initialised here, so getDoses may return null.
 */
public class MVaccineHelper {

    @fk2(value="nombre", alternate="n")
    private String _name;

    @fk2(value="descripcion", alternate="d")
    private String _description;

    @fk2(value="fechaProximaVacunacion", alternate="fpv")
    private String _nextVaccinationDate;

    @fk2(value="dosis", alternate="dv")
    private List<MDoseHelper> doses;

    public String getDescription() {
        return _description;
    }

    public List<MDoseHelper> getDoses() {
        return doses;
    }

    public String getName() {
        return _name;
    }

    public String getNextVaccinationDate() {
        return _nextVaccinationDate;
    }

}
