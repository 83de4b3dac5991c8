/*
 * Tracking request body with only the NumeroEnvio key; it has the same shape as
 * MReqGuideAndPaymentHelper but is a separate type.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MReqTrackingHelper
{
    @SerializedName("NumeroEnvio")
    private String _deliveryNumber;

    public void setDeliveryNumber(String pDeliveryNumber) {
        _deliveryNumber = pDeliveryNumber;
    }
}
