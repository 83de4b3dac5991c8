/*
 * Gson maps a validation status from the keys status_code, status_person and status_message.
 */
package com.branovio.expedienteunico.utils.helpers.validation;

import com.google.gson.annotations.SerializedName;

public class MValidationRightHelper {

    @SerializedName("status_code")
    private int _statusCode;

    @SerializedName("status_person")
    private int _statusPerson;

    @SerializedName("status_message")
    private String _statusMessage;

    /**
     * Gson calls this no-argument constructor before filling the fields, so any key missing from
     * the JSON keeps its default here: a code of -1, a person status of 0 and an empty message
     * rather than null.
     */
    public MValidationRightHelper() {
        _statusCode = -1;
        _statusPerson = 0;
        _statusMessage = "";
    }

    public int getStatusCode() {
        return _statusCode;
    }

    public String getStatusMessage() {
        return _statusMessage;
    }

    public int getStatusPerson() {
        return _statusPerson;
    }

}
