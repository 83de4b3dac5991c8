package com.branovio.expedienteunico.utils.helpers.pension;

import unnamed.fk2;

/**
 * Stores information related to the current user consolidated periods.
 */
public class MConsolidatedPeriodHelper {

    // Attributes
    @fk2("cuotas") private String _fees;
    /**
     * Dates are plain text here, so ordering periods needs parsing first.
     */
    @fk2("desde") private String _fromDate;
    @fk2("patrono") private String _patron;
    @fk2("hasta") private String _untilDate;
    @fk2("num_patrono") private String _employerNumber;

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
     * Despite its name, this returns the value held under "num_patrono".
     */
    public String getPeriodNumber() {
        return _employerNumber;
    }
}
