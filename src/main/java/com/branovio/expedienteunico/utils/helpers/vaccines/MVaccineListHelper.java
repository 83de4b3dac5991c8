/*
 * Holds the vacunas array as MVaccineHelper entries. If the key is missing, getVaccines returns
 * null.
 */
package com.branovio.expedienteunico.utils.helpers.vaccines;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MVaccineListHelper {

    @SerializedName("vacunas")
    private List<MVaccineHelper> _vaccines;

    public List<MVaccineHelper> getVaccines() {
        return _vaccines;
    }

}
