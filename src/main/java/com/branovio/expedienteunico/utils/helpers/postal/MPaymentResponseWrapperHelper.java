/*
 * Outer object whose only key, ccrHistorialPagosResult, holds the MPaymentResponseHelper that
 * callers reach through the getter.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MPaymentResponseWrapperHelper {

    @SerializedName("ccrHistorialPagosResult")
    private MPaymentResponseHelper _ccrHistoricPaymentsResult;

    public MPaymentResponseHelper getCCRHistoricPaymentsResult() {
        return _ccrHistoricPaymentsResult;
    }
}
