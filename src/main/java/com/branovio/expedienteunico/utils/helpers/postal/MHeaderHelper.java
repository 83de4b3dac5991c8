/*
 * Header of a tracking response, read by Gson from the Encabezado key. It holds the receiver name,
 * shipment number, status, reception date and reference, all as strings, with getters only.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MHeaderHelper
{
    @SerializedName("NombreDestinatario")
    private String _receiverName;
    @SerializedName("NumeroEnvio")
    private String _deliveryNumber;
    @SerializedName("Estado")
    private String _status;
    /**
     * The reception date is a plain string, unlike the Date in MEventHelper, so no date format
     * applies when it is parsed.
     */
    @SerializedName("FechaRecepcion")
    private String _receptionDate;
    @SerializedName("Referencia")
    private String _reference;

    public String getDeliveryNumber() {
        return _deliveryNumber;
    }

    public String getReceiverName() {
        return _receiverName;
    }

    public String getReceptionDate() {
        return _receptionDate;
    }

    public String getReference() {
        return _reference;
    }

    public String getStatus() {
        return _status;
    }
}
