package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * Request body with a setter only. A String keeps any leading zeros in the identification.
 */
public class MReqCredentialsHelper
{
    @fk2("Identificacion")
    private String _identification;

    public void setIdentification(String pIdentification) {
        _identification = pIdentification;
    }
}
