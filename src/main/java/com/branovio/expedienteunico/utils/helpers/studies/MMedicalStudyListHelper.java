/*
 * Holds the estudios array as MMedicalStudyHelper entries. getMedicalImagesList returns these
 * studies, and the images sit inside each study.
 */
package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MMedicalStudyListHelper {

    @SerializedName("estudios")
    private List<MMedicalStudyHelper> _mMedicalStudyList;

    public List<MMedicalStudyHelper> getMedicalImagesList() {
        return _mMedicalStudyList;
    }

}
