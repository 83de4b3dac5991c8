package com.branovio.expedienteunico.utils.helpers.pension;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the payments and deductions of the current user.
 */
public class MAccountStateHelper {

    @SerializedName("PagosDeducciones") private List<MPaymentsDeductionsHelper> _paymentsDeductionsList;

    /**
     * Returns the stored list itself, not a copy, and null when never set.
     */
    public List<MPaymentsDeductionsHelper> getPaymentsDeductionsList() {
        return _paymentsDeductionsList;
    }
}
