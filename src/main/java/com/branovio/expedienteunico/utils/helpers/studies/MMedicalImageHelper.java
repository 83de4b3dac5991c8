package com.branovio.expedienteunico.utils.helpers.studies;

import unnamed.fk2;

/**
 * Read-only image entry. The study, series and instance ids and the image type are plain strings
 * that are neither checked nor parsed here, and any of them may be null.
 */
public class MMedicalImageHelper {

    @fk2("descripcion")
    private String _description;

    @fk2("fecha")
    private String _date;

    @fk2("idEstudio")
    private String _studyId;

    @fk2("idSerie")
    private String _serieId;

    @fk2("idInstancia")
    private String _instanceId;

    @fk2("tipoImagen")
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
