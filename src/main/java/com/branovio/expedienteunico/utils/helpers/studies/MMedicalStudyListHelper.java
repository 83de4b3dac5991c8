package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import unnamed.fk2;

public class MMedicalStudyListHelper {

    @fk2("estudios")
    private List<MMedicalStudyHelper> _mMedicalStudyList;

    /**
     * Despite its name, this returns the study list rather than images. Each study holds its own
     * images list.
     */
    public List<MMedicalStudyHelper> getMedicalImagesList() {
        return _mMedicalStudyList;
    }

}
