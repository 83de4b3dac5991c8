/*
 * Holds the retirement projection for a user who is not yet retired, as Gson reads it from JSON:
 * current and projected age, pension amount and percentage, contribution totals, projected and
 * remaining fees, remaining months and years, and the period and entitlement dates. All values are
 * strings except the remaining fee count.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information of the user who is about to retire.
 */
public class MNotRetiredPensionHelper {

    // Attributes
    @SerializedName("edad_actual") private String _age;
    @SerializedName("mon_pension") private String _pension;
    @SerializedName("porcentaje_pension") private String _pensionPercentage;
    @SerializedName("cant_cuotas_proyectadas") private String _projectedFees;
    @SerializedName("meses_restantes") private String _remainingMonths;
    @SerializedName("total_cotizaciones") private String _totalFees;
    @SerializedName("a\u00f1os_restantes") private String _remainingYears;
    @SerializedName("edad_proyectada") private String _projectedAge;
    /**
     * An int, unlike the projected fee count above it, so arithmetic on it needs no parsing; a
     * missing key reads as 0.
     */
    @SerializedName("cant_cuotas_restantes") private int _remainingFees;
    @SerializedName("fec_periodo") private String _periodDate;
    @SerializedName("fec_derecho") private String _projectedDate;

    // Getters
    public String getAge() {
        return _age;
    }
    public String getPension() {
        return _pension;
    }
    public String getPensionPercentage() {
        return _pensionPercentage;
    }
    public String getProjectedFees() {
        return _projectedFees;
    }
    public String getRemainingMonths() {
        return _remainingMonths;
    }
    public String getTotalFees() {
        return _totalFees;
    }
    public String getRemainingYears() {
        return _remainingYears;
    }
    public String getProjectedAge() {
        return _projectedAge;
    }
    public int getRemainingFees() {
        return _remainingFees;
    }
    public String getPeriodDate() {
        return _periodDate;
    }
    public String getProjectedDate() {
        return _projectedDate;
    }
}
