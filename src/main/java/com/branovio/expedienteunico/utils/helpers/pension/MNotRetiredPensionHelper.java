package com.branovio.expedienteunico.utils.helpers.pension;

import unnamed.fk2;

/**
 * Stores information of the user who is about to retire.
 */
public class MNotRetiredPensionHelper {

    // Attributes
    @fk2("edad_actual") private String _age;
    /**
     * Pension amount and percentage are text and read null when absent.
     */
    @fk2("mon_pension") private String _pension;
    @fk2("porcentaje_pension") private String _pensionPercentage;
    @fk2("cant_cuotas_proyectadas") private String _projectedFees;
    @fk2("meses_restantes") private String _remainingMonths;
    @fk2("total_cotizaciones") private String _totalFees;
    @fk2("a\u00f1os_restantes") private String _remainingYears;
    @fk2("edad_proyectada") private String _projectedAge;
    /**
     * Remaining fees is an int while projected and total fees are text, so they can be combined
     * only after parsing.
     */
    @fk2("cant_cuotas_restantes") private int _remainingFees;
    @fk2("fec_periodo") private String _periodDate;
    @fk2("fec_derecho") private String _projectedDate;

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
