/*
 * Holds one consolidated contribution period read by Gson from JSON: fees, start and end dates,
 * employer name and employer number, all kept as text and returned unchanged.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the current user consolidated periods.
 */
public class MConsolidatedPeriodHelper {

    // Attributes
    @SerializedName("cuotas") private String _fees;
    /**
     * The dates remain strings, so ordering or comparing periods needs them parsed first.
     */
    @SerializedName("desde") private String _fromDate;
    @SerializedName("patrono") private String _patron;
    @SerializedName("hasta") private String _untilDate;
    /**
     * Read as a String here, while MSalaryHelper reads the same "num_patrono" key as a long, so
     * comparing the two needs a conversion.
     */
    @SerializedName("num_patrono") private String _employerNumber;

    // Getters
    public String getFees() {
        return _fees;
    }
    public String getFromDate() {
        return _fromDate;
    }
    public String getPatron() {
        return _patron;
    }
    public String getUntilDate() {
        return _untilDate;
    }
    /**
     * Returns the value held under "num_patrono".
     */
    public String getEmployerNumber() {
        return _employerNumber;
    }
}
