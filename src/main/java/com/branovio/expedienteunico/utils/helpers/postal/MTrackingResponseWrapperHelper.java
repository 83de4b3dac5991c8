/*
 * Outer object whose only key, ccrMovilTrackingResult, holds the MTrackingResponseHelper that
 * callers reach through the getter.
 */
package com.branovio.expedienteunico.utils.helpers.postal;

import com.google.gson.annotations.SerializedName;

public class MTrackingResponseWrapperHelper
{
    @SerializedName("ccrMovilTrackingResult")
    private MTrackingResponseHelper _ccrMovilTrackingResult;

    public MTrackingResponseHelper getCCRMovilTrackingResult() {
        return _ccrMovilTrackingResult;
    }
}
