package com.branovio.expedienteunico.utils.helpers.postal;

import java.util.List;

import unnamed.fk2;

/**
 * Payments stay null until populated, not an empty list, so callers must handle both null and
 * empty.
 */
public class MPaymentResponseHelper
{
    @fk2("CodRespuesta")
    private String _responseCode;
    @fk2("MensajeRespuesta")
    private String _responseMessage;
    @fk2("Pagos")
    private List<MPaymentHelper> _payments;

    public List<MPaymentHelper> getPayments() {
        return _payments;
    }

    public String getResponseCode() {
        return _responseCode;
    }

    public String getResponseMessage() {
        return _responseMessage;
    }
}
