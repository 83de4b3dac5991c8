/*
 * Holds one line item that MPaymentsDeductionsHelper lists under both its deductions and its
 * payments; Gson fills the description, both dates and the amount from JSON.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores a single deduction or payment item with its amount and dates.
 */
public class MDeductionPaymentHelper {

    // Attributes
    @SerializedName("dsc_rubro") private String _itemDescription;
    @SerializedName("fec_deduccion") private String _deductiontDate;
    @SerializedName("fec_pago") private String _paymentDate;
    /**
     * The amount is text, so Gson keeps a JSON number here in its literal form, e.g. 1500.50
     * becomes "1500.50".
     */
    @SerializedName("mon_movimiento") private String _amount;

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
