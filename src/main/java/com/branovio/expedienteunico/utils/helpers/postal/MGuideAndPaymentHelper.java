package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * Shipment recipient and charges.
 */
public class MGuideAndPaymentHelper
{
    @fk2("CantonDestinatario")
    private String _receiverCanton;
    @fk2("CodPostalDestinatario")
    private String _receiverPostalCode;
    @fk2("DireccionDestinatario")
    private String _receiverAddress;
    @fk2("DistritoDestinatario")
    private String _receiverDistrito;
    @fk2("Impuestos")
    private double _impuestos;
    @fk2("ProvinciaDestinatario")
    private String _receiverProvincia;
    /**
     * Nothing checks that Total equals Subtotal plus Impuestos. As doubles, 0.1 + 0.2 gives
     * 0.30000000000000004, so compare totals with a tolerance.
     */
    @fk2("Subtotal")
    private double _subtotal;
    @fk2("Total")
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
