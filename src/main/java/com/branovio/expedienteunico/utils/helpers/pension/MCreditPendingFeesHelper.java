package com.branovio.expedienteunico.utils.helpers.pension;

import unnamed.fk2;

/**
 * Stores information related to the pending fees of the current credit.
 */
public class MCreditPendingFeesHelper {

    // Attributes
    @fk2("saldo") private String balance;
    @fk2("fecha_Vencimiento") private String expirationDate;
    @fk2("cuota") private String fee;
    /**
     * Only the fee number is an int. Balance, fee and dates stay text and read null when absent.
     */
    @fk2("numero_Cuota") private int feeNumber;
    @fk2("numero_Operacion") private String operationNumber;

    // Getters
    public String getBalance() {
        return balance;
    }
    public String getExpirationDate() {
        return expirationDate;
    }
    public String getFee() {
        return fee;
    }
    public int getFeeNumber() {
        return feeNumber;
    }
    public String getOperationNumber() {
        return operationNumber;
    }
}
