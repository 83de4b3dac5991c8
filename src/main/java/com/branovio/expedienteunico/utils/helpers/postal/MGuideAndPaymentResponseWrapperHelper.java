/*
 * Outer object whose only key, ccrDatosGuiayPagoResult, holds the MGuideAndPaymentResponseHelper
 * that callers unwrap through the getter.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MGuideAndPaymentResponseWrapperHelper {

    @SerializedName("ccrDatosGuiayPagoResult")
    private MGuideAndPaymentResponseHelper _ccrGuideAndPaymentResult;

    public MGuideAndPaymentResponseHelper getCCRGuideAndPaymentResult() {
        return _ccrGuideAndPaymentResult;
    }
}
