/*
 * Holds one delivery status as Gson fills it from JSON: a description, a numeric status code and a
 * completion flag, each read back through a getter with no setter or logic of its own.
 */
package com.branovio.expedienteunico.utils.helpers.medicines;

import com.google.gson.annotations.SerializedName;

/**
 * Used to retrieve the status of the current delivery.
 */
public class MDeliveryStatusHelper {

    @SerializedName("descripcion") private String _description;
    @SerializedName("codEstado") private int _statusCode;
    /**
     * A JSON object without "completado" leaves this false, so the delivery reads as not
     * completed.
     */
    @SerializedName("completado") private boolean _completed;

    public String getDescription() {
        return _description;
    }

    public int getStatusCode() {
        return _statusCode;
    }

    public boolean isCompleted() {
        return _completed;
    }
}
