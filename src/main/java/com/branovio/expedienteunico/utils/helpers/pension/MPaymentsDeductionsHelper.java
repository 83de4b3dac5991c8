/*
 * One dated movement with its bank, its lists of deduction and payment items and their totals, as
 * Gson reads it from JSON; MAccountStateHelper holds a list of these.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Being used by the MAccountStateHelper, this class
 * represents a row in the payments & deductions list
 */
public class MPaymentsDeductionsHelper {

    // Attributes
    @SerializedName("dsc_banco") private String _bank;
    /**
     * Both lists hold MDeductionPaymentHelper items; a missing "deducciones" or "pagos" key leaves
     * the list null rather than empty, so callers iterating it must check first.
     */
    @SerializedName("deducciones") private List<MDeductionPaymentHelper> _deductions;
    @SerializedName("pagos") private List<MDeductionPaymentHelper> _payments;
    @SerializedName("fec_movimiento") private String _date;
    /**
     * Totals arrive as text and are not recomputed from the item lists, so they show whatever the
     * server sent.
     */
    @SerializedName("total_deduccion") private String _deductionTotal;
    @SerializedName("total_pago") private String _paymentTotal;

    // Getters
    public String getBank() {
        return _bank;
    }
    public List<MDeductionPaymentHelper> getDeductions() {
        return _deductions;
    }
    public List<MDeductionPaymentHelper> getPayments() {
        return _payments;
    }
    public String getDate() {
        return _date;
    }
    public String getDeductionTotal() {
        return _deductionTotal;
    }
    public String getPaymentTotal() {
        return _paymentTotal;
    }
}
