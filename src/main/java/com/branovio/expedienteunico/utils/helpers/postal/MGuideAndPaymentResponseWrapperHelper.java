package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * Holds a single field that is null until populated, so null-check it before reaching the inner
 * response.
 */
public class MGuideAndPaymentResponseWrapperHelper {

    @fk2("ccrDatosGuiayPagoResult")
    private MGuideAndPaymentResponseHelper _ccrGuideAndPaymentResult;

    public MGuideAndPaymentResponseHelper getCCRGuideAndPaymentResult() {
        return _ccrGuideAndPaymentResult;
    }
}
