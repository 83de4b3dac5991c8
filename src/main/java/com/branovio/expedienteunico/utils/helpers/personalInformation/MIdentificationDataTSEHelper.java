/*
 * Gson model for identification data that maps "identificacion", "foto" and "firma" to read-only
 * strings. With no setters or constructor, only Gson fills the fields, and absent keys stay null.
 */
package com.branovio.expedienteunico.utils.helpers.personalInformation;

import com.google.gson.annotations.SerializedName;

public class MIdentificationDataTSEHelper {
    @SerializedName(value = "identificacion")
    private String _id;

    @SerializedName(value = "foto")
    private String _photo;

    @SerializedName(value = "firma")
    private String _signature;

    public String getId() {
        return _id;
    }

    public String getPhoto() {
        return _photo;
    }

    public String getSignature() {
        return _signature;
    }
}
