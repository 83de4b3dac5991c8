/*
 * Gson maps one laboratory test entry from the same three string keys as a cytology entry: id,
 * fecha and descripcion. The date is not parsed here.
 */
package com.branovio.expedienteunico.utils.helpers.studies;

import com.google.gson.annotations.SerializedName;

public class MLaboratoryTestHelper {

    @SerializedName("id")
    private String _id;

    @SerializedName("fecha")
    private String _date;

    @SerializedName("descripcion")
    private String _description;

    public String getDate() {
        return _date;
    }

    public String getDescription() {
        return _description;
    }

    public String getId() {
        return _id;
    }

}
