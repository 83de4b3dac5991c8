package com.branovio.expedienteunico.utils.helpers.allergies;

import unnamed.JsonField;

/**
 * Modelo que representa a las alergias por servicio
 *
 */

public class MAllergyHelper {
    /**
     * Read-only allergy record. Every field is filled from the JSON keys below and has a getter
     * but no setter.
     */
    @JsonField("funcionario")
    private String _functionary;
    @JsonField("fecha")
    private String _date;
    @JsonField("tipo")
    private String _type;
    @JsonField("producto")
    private String _product;
    @JsonField("observacion")
    private String _observation;

    public String getDate() { return _date; }

    public String getFunctionary() { return _functionary; }

    public String getObservation() { return _observation; }

    public String getProduct() { return _product; }

    public String getType() { return _type; }
}
