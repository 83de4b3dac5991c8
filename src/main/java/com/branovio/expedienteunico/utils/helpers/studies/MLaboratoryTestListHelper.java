/*
 * Holds the JSON array under the key estudios as MLaboratoryTestHelper entries. If the key is
 * absent, getLaboratoryExamList returns null.
 */
package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MLaboratoryTestListHelper {

    @SerializedName("estudios")
    private List<MLaboratoryTestHelper> _mLaboratoryExamList;

    public List<MLaboratoryTestHelper> getLaboratoryExamList() {
        return _mLaboratoryExamList;
    }

}
