package com.branovio.expedienteunico.utils.helpers.pension;

import java.util.List;

import unnamed.fk2;

/**
 * Being used by the MAccountStateHelper, this class
 * represents a row in the payments & deductions list
 */
public class MPaymentsDeductionsHelper {

    // Attributes
    @fk2("dsc_banco") private String _bank;
    /**
     * Deductions and payments share one item type. Each list is returned as stored, or null when
     * absent.
     */
    @fk2("deducciones") private List<MDeductionPaymentHelper> _deductions;
    @fk2("pagos") private List<MDeductionPaymentHelper> _payments;
    @fk2("fec_movimiento") private String _date;
    /**
     * The totals are separate text fields, and nothing here checks them against the item lists.
     */
    @fk2("total_deduccion") private String _deductionTotal;
    @fk2("total_pago") private String _paymentTotal;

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
