/*
 * Holds one reported salary period as Gson reads it from JSON: IVM fee, reported salary, employer
 * name, employer number and period date.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the quotas and employers
 * of the current user.
 */
public class MSalaryHelper {

    // Attributes
    @SerializedName("cuota_IVM") private String _fee;
    @SerializedName("salario_reportado") private String _salary;
    @SerializedName("dsc_patrono") private String _employerName;
    /**
     * A long, so Gson reads a numeric string like "123" as well as a number; non-numeric text
     * fails the parse and a missing key gives 0.
     */
    @SerializedName("num_patrono") private long _employerId;
    @SerializedName("fec_periodo") private String _date;

    // Getters
    public String getDate() {
        return _date;
    }
    public long getEmployerId() {
        return _employerId;
    }
    public String getEmployerName() {
        return _employerName;
    }
    public String getFee() {
        return _fee;
    }
    public String getSalary() {
        return _salary;
    }
}
