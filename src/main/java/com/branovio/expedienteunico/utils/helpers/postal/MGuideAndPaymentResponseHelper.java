package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * The delivery may be null. Read the response code before using it.
 */
public class MGuideAndPaymentResponseHelper
{
    @fk2("CodRespuesta")
    private String _responseCode;
    @fk2("MensajeRespuesta")
    private String _messageResponse;
    @fk2("Envio")
    private MGuideAndPaymentHelper _delivery;

    public MGuideAndPaymentHelper getDelivery() {
        return _delivery;
    }

    public String getMessageResponse() {
        return _messageResponse;
    }

    public String getResponseCode() {
        return _responseCode;
    }
}
