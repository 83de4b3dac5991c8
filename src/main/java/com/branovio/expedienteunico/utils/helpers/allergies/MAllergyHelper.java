/*
 * Holds one allergy record read from the service JSON. Gson fills each private field from the key
 * in its @SerializedName. The class has only getters, so values come solely from deserialization
 * and stay null when a key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.allergies;

import com.google.gson.annotations.SerializedName;

/**
 * Modelo que representa a las alergias por servicio
 *
 */

public class MAllergyHelper {
    @SerializedName("funcionario")
    private String _functionary;
    @SerializedName("fecha")
    private String _date;
    @SerializedName("tipo")
    private String _type;
    @SerializedName("producto")
    private String _product;
    @SerializedName("observacion")
    private String _observation;

    public String getDate() { return _date; }

    public String getFunctionary() { return _functionary; }

    public String getObservation() { return _observation; }

    public String getProduct() { return _product; }

    public String getType() { return _type; }
}
