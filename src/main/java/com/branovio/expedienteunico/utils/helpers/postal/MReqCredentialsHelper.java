/*
 * Request body with a single Identificacion key, filled through its only setter and written out by
 * Gson.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MReqCredentialsHelper
{
    @SerializedName("Identificacion")
    private String _identification;

    public void setIdentification(String pIdentification) {
        _identification = pIdentification;
    }
}
