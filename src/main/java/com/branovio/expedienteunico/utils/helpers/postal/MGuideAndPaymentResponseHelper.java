/*
 * Response body for the guide and payment query, with CodRespuesta and MensajeRespuesta carrying
 * the result status as strings. Envio holds the MGuideAndPaymentHelper details and stays null when
 * that key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MGuideAndPaymentResponseHelper
{
    @SerializedName("CodRespuesta")
    private String _responseCode;
    @SerializedName("MensajeRespuesta")
    private String _messageResponse;
    @SerializedName("Envio")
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
