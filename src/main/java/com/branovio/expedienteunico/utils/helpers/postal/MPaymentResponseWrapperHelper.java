package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * Holds a single field that is null until populated, so null-check it before reaching the payment
 * list.
 */
public class MPaymentResponseWrapperHelper {

    @fk2("ccrHistorialPagosResult")
    private MPaymentResponseHelper _ccrHistoricPaymentsResult;

    public MPaymentResponseHelper getCCRHistoricPaymentsResult() {
        return _ccrHistoricPaymentsResult;
    }
}
