/*
 * Historic payments response, where CodRespuesta and MensajeRespuesta report the outcome and Pagos
 * is a list of MPaymentHelper. With no initializer, getPayments returns null, not an empty list,
 * when Pagos is absent.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MPaymentResponseHelper
{
    @SerializedName("CodRespuesta")
    private String _responseCode;
    @SerializedName("MensajeRespuesta")
    private String _responseMessage;
    @SerializedName("Pagos")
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
