/*
 * Shipment details returned by a guide and payment lookup: the receiver's address parts and postal
 * code as strings, and Subtotal, Impuestos and Total as doubles. Gson fills it from the Envio key
 * of MGuideAndPaymentResponseHelper, and only getters exist.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MGuideAndPaymentHelper
{
    @SerializedName("CantonDestinatario")
    private String _receiverCanton;
    @SerializedName("CodPostalDestinatario")
    private String _receiverPostalCode;
    @SerializedName("DireccionDestinatario")
    private String _receiverAddress;
    @SerializedName("DistritoDestinatario")
    private String _receiverDistrito;
    @SerializedName("Impuestos")
    private double _impuestos;
    @SerializedName("ProvinciaDestinatario")
    private String _receiverProvincia;
    @SerializedName("Subtotal")
    private double _subtotal;
    /**
     * Total is read as sent and is not computed here. For example, a Subtotal of 1000.0 and
     * Impuestos of 130.0 are not summed, and getTotal returns whatever Total the JSON held.
     */
    @SerializedName("Total")
    private double _total;

    public double getImpuestos() {
        return _impuestos;
    }

    public String getReceiverAddress() {
        return _receiverAddress;
    }

    public String getReceiverCanton() {
        return _receiverCanton;
    }

    public String getReceiverDistrito() {
        return _receiverDistrito;
    }

    public String getReceiverPostalCode() {
        return _receiverPostalCode;
    }

    public String getReceiverProvincia() {
        return _receiverProvincia;
    }

    public double getSubtotal() {
        return _subtotal;
    }

    public double getTotal() {
        return _total;
    }
}
