package com.branovio.expedienteunico.utils.helpers.pension;

import unnamed.fk2;

/**
 * Stores information related to the payment history of the current credit.
 */
public class MCreditPaymentHistoryHelper {

    // Attributes
    @fk2("saldo") private String _balance;
    /**
     * Amounts and dates are text, so compare or sum them only after parsing.
     */
    @fk2("numero_Operacion") private String _creditNumber;
    @fk2("fecha_Vencimiento") private String _expirationDate;
    @fk2("cuota") private String _fee;
    /**
     * The fee number is the only int here. It reads 0 when absent, so an ordering by it would put
     * such rows first.
     */
    @fk2("numero_Cuota") private int _feeNumber;
    @fk2("monto_Pagado") private String _payedAmount;
    @fk2("fecha_Pago") private String _paymentDate;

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
