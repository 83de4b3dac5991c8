/*
 * One payment in the historic payments list, filled by Gson from keys such as MontoPago, FechaPago
 * and NumeroFactura and read through getters.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MPaymentHelper
{
    @SerializedName("DireccionEntrega")
    private String _deliveryAddress;
    @SerializedName("FechaPago")
    private String _paymentDate;
    @SerializedName("MontoPago")
    private double _paymentAmount;
    @SerializedName("NumeroEnvio")
    private String _deliveryNumber;
    @SerializedName("NumeroFactura")
    private long _invoiceNumber;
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
