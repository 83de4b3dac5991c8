/*
 * Holds one health centre from JSON, a numeric code and a text description, and can be matched
 * against a search text. It is not Parcelable. The code stays 0 when the no-argument constructor
 * is used and nothing sets it.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public class MHealthCenter implements FilterableModel {

    @SerializedName("codigo")
    public long _centerCode;

    @SerializedName("descripcion")
    public String _centerDescription;

    public MHealthCenter() {
    }

    public MHealthCenter(long _centerCode, String _centerDescription) {
        this._centerCode = _centerCode;
        this._centerDescription = _centerDescription;
    }

    public long getCenterCode() {
        return _centerCode;
    }

    public String getCenterDescription() {
        return _centerDescription;
    }

    /**
     * Only the description is searched, case-insensitively. The code is ignored, so typing a
     * centre number matches nothing. A null description never matches.
     */
    @Override
    public boolean hasFilter(String sFilter) {
        return getCenterDescription() != null && getCenterDescription().toUpperCase().contains(sFilter.toUpperCase());

    }

    public void setCenterCode(long _centerCode) {
        this._centerCode = _centerCode;
    }

    public void setCenterDescription(String _centerDescription) {
        this._centerDescription = _centerDescription;
    }

}
