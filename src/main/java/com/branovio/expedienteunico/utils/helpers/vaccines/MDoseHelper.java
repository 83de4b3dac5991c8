/*
 * Gson maps one vaccine dose. Each field accepts either its full key (descripcion, centroSalud,
 * lote, fabricante, fechaVacunacion) or a short alternate (d, cs, l, f, fv), so full and
 * abbreviated payloads parse into the same object. Serialization writes the full key names.
 */
package com.branovio.expedienteunico.utils.helpers.vaccines;

import com.google.gson.annotations.SerializedName;

public class MDoseHelper {

    @SerializedName(value="descripcion", alternate="d")
    private String _description;

    @SerializedName(value="centroSalud", alternate="cs")
    private String _healthCenter;

    @SerializedName(value="lote", alternate="l")
    private String _lot;

    @SerializedName(value="fabricante", alternate="f")
    private String _maker;

    @SerializedName(value="fechaVacunacion", alternate="fv")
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
