/*
 * Read-only Gson target for a response that carries status_code and status_message plus an
 * MPersonalInformationHelper under personal_Information. It has no setters or initializers, so
 * each field is 0 or null when its key is absent.
 */
package com.branovio.expedienteunico.utils.helpers.personalInformation;

import com.google.gson.annotations.SerializedName;

public class PersonalInformationErrorHelper
{
    @SerializedName("status_code")
    private int _statusCode;
    @SerializedName("status_message")
    private String _statusMessage;
    @SerializedName("personal_Information")
    private MPersonalInformationHelper _personalInformation;

    public MPersonalInformationHelper getPersonalInformation() {
        return _personalInformation;
    }

    public int getStatusCode() {
        return _statusCode;
    }

    public String getStatusMessage() {
        return _statusMessage;
    }
}
