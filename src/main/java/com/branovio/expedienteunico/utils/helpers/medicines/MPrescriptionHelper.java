/*
 * Holds one prescription entry that Gson reads from JSON: months and days of treatment, a date,
 * the product, its instructions and observations, each returned by a getter as received.
 */
package com.branovio.expedienteunico.utils.helpers.medicines;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to a prescription.
 */
public class MPrescriptionHelper {

    @SerializedName("meses") private int _months;
    @SerializedName("diasTratamiento") private int _daysOfTreatment;
    /**
     * Unlike the Date fields of the other medicine helpers, this keeps the raw "fecha" string with
     * no date parsing.
     */
    @SerializedName("fecha") private String _date;
    @SerializedName("producto") private String _product;
    @SerializedName("indicacion") private String _instructions;
    @SerializedName("observaciones") private String _observations;

    public int getMonths() {
        return _months;
    }

    public int getDaysOfTreatment() {
        return _daysOfTreatment;
    }

    public String getDate() {
        return _date;
    }

    public String getProduct() {
        return _product;
    }

    public String getInstructions() {
        return _instructions;
    }

    public String getObservations() {
        return _observations;
    }

}
