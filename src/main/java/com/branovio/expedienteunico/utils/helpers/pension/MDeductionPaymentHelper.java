package com.branovio.expedienteunico.utils.helpers.pension;

import unnamed.fk2;

/**
 * Stores a single deduction or payment item with its amount and dates.
 */
public class MDeductionPaymentHelper {

    // Attributes
    @fk2("dsc_rubro") private String _itemDescription;
    /**
     * Dates are text, so ordering items by date needs parsing first.
     */
    @fk2("fec_deduccion") private String _deductiontDate;
    @fk2("fec_pago") private String _paymentDate;
    /**
     * The amount is text, so any sum over a list of items must parse each entry first.
     */
    @fk2("mon_movimiento") private String _amount;

    // Getters
    public String getAmount() {
        return _amount;
    }
    public String getDeductiontDate() {
        return _deductiontDate;
    }
    public String getItemDescription() {
        return _itemDescription;
    }
    public String getPaymentDate() {
        return _paymentDate;
    }
}
