package com.branovio.expedienteunico.utils.helpers.medicines;

import unnamed.fk2;

/**
 * Stores information related to a prescription.
 */
public class MPrescriptionHelper {

    /**
     * Months and treatment days are independent ints, and nothing here converts between them.
     */
    @fk2("meses") private int _months;
    @fk2("diasTratamiento") private int _daysOfTreatment;
    /**
     * The date is plain text, not a Date, so any parsing or ordering is up to the caller.
     */
    @fk2("fecha") private String _date;
    @fk2("producto") private String _product;
    @fk2("indicacion") private String _instructions;
    @fk2("observaciones") private String _observations;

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
