package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import unnamed.fk2;

/**
 * The list is never initialised here, so it stays null until something assigns it.
 */
public class MLaboratoryTestListHelper {

    @fk2("estudios")
    private List<MLaboratoryTestHelper> _mLaboratoryExamList;

    public List<MLaboratoryTestHelper> getLaboratoryExamList() {
        return _mLaboratoryExamList;
    }

}
