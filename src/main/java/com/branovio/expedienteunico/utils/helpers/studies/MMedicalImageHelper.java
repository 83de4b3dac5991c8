/*
 * Gson maps one image inside a medical study from the keys descripcion, fecha, idEstudio, idSerie,
 * idInstancia and tipoImagen. Every value stays a string, and MMedicalStudyHelper holds a list of
 * these images.
 */
package com.branovio.expedienteunico.utils.helpers.studies;

import com.google.gson.annotations.SerializedName;

public class MMedicalImageHelper {

    @SerializedName("descripcion")
    private String _description;

    @SerializedName("fecha")
    private String _date;

    /**
     * The study, series and instance ids are read separately and only exposed through getters.
     * Nothing here checks that they belong together.
     */
    @SerializedName("idEstudio")
    private String _studyId;

    @SerializedName("idSerie")
    private String _serieId;

    @SerializedName("idInstancia")
    private String _instanceId;

    @SerializedName("tipoImagen")
    private String _imageType;

    public String getDate() {
        return _date;
    }

    public String getDescription() {
        return _description;
    }

    public String getImageType() {
        return _imageType;
    }

    public String getInstanceId() {
        return _instanceId;
    }

    public String getSerieId() {
        return _serieId;
    }

    public String getStudyId() {
        return _studyId;
    }

}
