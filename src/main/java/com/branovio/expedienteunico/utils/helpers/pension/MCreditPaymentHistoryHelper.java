/*
 * Holds one payment row from a credit's history as Gson reads it from JSON: operation number, fee
 * number, due and payment dates, fee, amount paid and balance. Apart from the fee number, each
 * value stays a String.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the payment history of the current credit.
 */
public class MCreditPaymentHistoryHelper {

    // Attributes
    @SerializedName("saldo") private String _balance;
    @SerializedName("numero_Operacion") private String _creditNumber;
    @SerializedName("fecha_Vencimiento") private String _expirationDate;
    @SerializedName("cuota") private String _fee;
    /**
     * The one int here; Gson also accepts a numeric string such as "3" for it, while non-numeric
     * text makes the parse fail and a missing key gives 0.
     */
    @SerializedName("numero_Cuota") private int _feeNumber;
    @SerializedName("monto_Pagado") private String _payedAmount;
    @SerializedName("fecha_Pago") private String _paymentDate;

    // Getters
    public String getBalance() {
        return _balance;
    }
    public String getCreditNumber() {
        return _creditNumber;
    }
    public String getExpirationDate() {
        return _expirationDate;
    }
    public String getFee() {
        return _fee;
    }
    public int getFeeNumber() {
        return _feeNumber;
    }
    public String getPayedAmount() {
        return _payedAmount;
    }
    public String getPaymentDate() {
        return _paymentDate;
    }
}
