package com.branovio.expedienteunico.utils.helpers.vaccines;

import unnamed.fk2;

/**
 * Every field is a string, including the vaccination date. Nothing here parses or validates them.
 */
public class MDoseHelper {

    @fk2(value="descripcion", alternate="d")
    private String _description;

    @fk2(value="centroSalud", alternate="cs")
    private String _healthCenter;

    @fk2(value="lote", alternate="l")
    private String _lot;

    @fk2(value="fabricante", alternate="f")
    private String _maker;

    @fk2(value="fechaVacunacion", alternate="fv")
    private String _vaccinationDate;

    public String getDescription() {
        return _description;
    }

    public String getHealthCenter() {
        return _healthCenter;
    }

    public String getLot() {
        return _lot;
    }

    public String getMaker() {
        return _maker;
    }

    public String getVaccinationDate() {
        return _vaccinationDate;
    }

}
