package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * A single payment record. The amount is a double and the invoice number a long.
 */
public class MPaymentHelper
{
    @fk2("DireccionEntrega")
    private String _deliveryAddress;
    @fk2("FechaPago")
    private String _paymentDate;
    @fk2("MontoPago")
    private double _paymentAmount;
    @fk2("NumeroEnvio")
    private String _deliveryNumber;
    @fk2("NumeroFactura")
    private long _invoiceNumber;
    /**
     * The colón currency sign (U+20A1). It has no annotation and no getter here.
     */
    private String _colones = "\u20a1";

    public String getDeliveryAddress() {
        return _deliveryAddress;
    }

    public String getDeliveryNumber() {
        return _deliveryNumber;
    }

    public long getInvoiceNumber() {
        return _invoiceNumber;
    }

    public double getPaymentAmount() {
        return _paymentAmount;
    }

    public String getPaymentDate() {
        return _paymentDate;
    }
}
