/*
 * Holds the JSON array under the key dxvaginales as a list of MCytologyHelper entries. If the key
 * is absent, getCytologyList returns null.
 */
package com.branovio.expedienteunico.utils.helpers.studies;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MCytologyListHelper {

    @SerializedName("dxvaginales")
    private List<MCytologyHelper> _mCytologyList;

    public List<MCytologyHelper> getCytologyList() {
        return _mCytologyList;
    }

}
