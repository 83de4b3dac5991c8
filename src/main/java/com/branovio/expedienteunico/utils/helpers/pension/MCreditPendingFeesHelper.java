/*
 * Holds one pending fee of a credit as Gson reads it from JSON: operation number, fee number, due
 * date, fee and balance.
 */
package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Stores information related to the pending fees of the current credit.
 */
public class MCreditPendingFeesHelper {

    // Attributes
    @SerializedName("saldo") private String balance;
    @SerializedName("fecha_Vencimiento") private String expirationDate;
    @SerializedName("cuota") private String fee;
    /**
     * A missing "numero_Cuota" reads as 0.
     */
    @SerializedName("numero_Cuota") private int feeNumber;
    /**
     * Named operation number here but read from the same "numero_Operacion" key that MCreditHelper
     * exposes through getCreditNumber.
     */
    @SerializedName("numero_Operacion") private String operationNumber;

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
