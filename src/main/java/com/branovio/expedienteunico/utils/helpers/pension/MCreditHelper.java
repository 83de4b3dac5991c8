/*
 * Holds one credit as Gson reads it from JSON: balance, borrower identification, operation number,
 * interest rate, loan amount and pending fees. Every field is a String, so amounts and rates
 * arrive as the server formats them and need parsing before any arithmetic.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * This class stores information related to the credits of the user.
 */
public class MCreditHelper {

    // Attributes
    @SerializedName("saldo_Actual") private String _currentBalance;
    @SerializedName("identificacion_Prestatario") private String _borrowerId;
    /**
     * Same "numero_Operacion" key that MCreditPaymentHistoryHelper and MCreditPendingFeesHelper
     * read, so their rows can be matched to this credit by that value.
     */
    @SerializedName("numero_Operacion") private String _creditNumber;
    @SerializedName("tasa_Interes") private String _interestRate;
    @SerializedName("monto_Prestamo") private String _loanAmount;
    @SerializedName("cuotas_Pendientes") private String _pendingFees;

    // Getters
    public String getBorrowerId() {
        return _borrowerId;
    }
    public String getCreditNumber() {
        return _creditNumber;
    }
    public String getCurrentBalance() {
        return _currentBalance;
    }
    public String getInterestRate() {
        return _interestRate;
    }
    public String getLoanAmount() {
        return _loanAmount;
    }
    public String getPendingFees() {
        return _pendingFees;
    }
}
