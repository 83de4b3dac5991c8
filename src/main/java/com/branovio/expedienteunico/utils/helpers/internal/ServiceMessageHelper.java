/*
 * Status code and message from a service response. They are read from either key set by Gson or
 * supplied directly through the two-argument constructor.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class ServiceMessageHelper {

    @SerializedName(alternate = {"status_code"}, value = "codigo")
    private int _statusCode;

    @SerializedName(alternate = {"status_message"}, value = "descripcion")
    private String _statusMessage;

    /**
     * Builds a message locally with the given code and text, without parsing.
     */
    public ServiceMessageHelper(int statusCode, String statusMessage) {
        _statusCode = statusCode;
        _statusMessage = statusMessage;
    }

    /**
     * Lets Gson create the object through a no-argument constructor; fields absent from the JSON
     * then stay 0 and null.
     */
    public ServiceMessageHelper() {}

    public int getStatusCode() {
        return _statusCode;
    }

    public String getStatusMessage() {
        return _statusMessage;
    }
}
