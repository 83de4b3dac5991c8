/*
 * Gson maps one medical study from its fecha and descripcion strings and from the imagenes array,
 * parsing each array element into an MMedicalImageHelper.
 */
package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MMedicalStudyHelper {

    @SerializedName("fecha")
    private String _date;

    @SerializedName("descripcion")
    private String _description;

    @SerializedName("imagenes")
    private List<MMedicalImageHelper> _imagesList;

    public String getDate() {
        return _date;
    }

    public String getDescription() {
        return _description;
    }

    public List<MMedicalImageHelper> getImagesList() {
        return _imagesList;
    }

}
