package com.branovio.expedienteunico.utils.helpers.personalInformation;

import unnamed.fk2;

/**
 * Has no setters or initializers, so fields stay 0 and null unless something other than this
 * class's own methods writes them.
 */
public class PersonalInformationErrorHelper
{
    @fk2("status_code")
    private int _statusCode;
    @fk2("status_message")
    private String _statusMessage;
    /**
     * May be null. Nothing here guarantees a profile accompanies the status.
     */
    @fk2("personal_Information")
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
