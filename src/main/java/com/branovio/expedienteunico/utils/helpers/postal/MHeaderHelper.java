package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * Shipment header with getters only.
 */
public class MHeaderHelper
{
    @fk2("NombreDestinatario")
    private String _receiverName;
    @fk2("NumeroEnvio")
    private String _deliveryNumber;
    @fk2("Estado")
    private String _status;
    /**
     * Kept as a raw String and never parsed, unlike the Date in MEventHelper.
     */
    @fk2("FechaRecepcion")
    private String _receptionDate;
    @fk2("Referencia")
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
