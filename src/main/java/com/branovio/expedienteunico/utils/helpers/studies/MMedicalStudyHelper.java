package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import unnamed.fk2;

/**
 * The images list is never initialised here, so callers must check it for null before iterating.
 */
public class MMedicalStudyHelper {

    @fk2("fecha")
    private String _date;

    @fk2("descripcion")
    private String _description;

    @fk2("imagenes")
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
