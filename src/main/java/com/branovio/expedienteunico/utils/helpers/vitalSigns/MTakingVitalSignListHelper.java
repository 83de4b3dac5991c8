/*
 * Holds the listaTomas array of vital sign takings. The constructor starts the list empty, so
 * getTakingList returns a list that can be changed even before any JSON is read.
 */
package com.branovio.expedienteunico.utils.helpers.vitalSigns;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MTakingVitalSignListHelper {

    @SerializedName("listaTomas")
    private List<MTakingVitalSignHelper> _takingList;

    public MTakingVitalSignListHelper() {
        _takingList = new ArrayList<>();
    }

    public List<MTakingVitalSignHelper> getTakingList() {
        return _takingList;
    }

}
