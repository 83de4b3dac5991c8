package com.branovio.expedienteunico.utils.helpers.pension;

import com.google.gson.annotations.SerializedName;

/**
 * Determines whether the current logged user is retired or not.
 */
public class MIsRetiredHelper {

    /**
     * An unset flag reads false, so absence counts as not retired.
     */
    @SerializedName("Pensionado") private boolean _isRetired;

    public boolean isRetired() {
        return _isRetired;
    }

}
