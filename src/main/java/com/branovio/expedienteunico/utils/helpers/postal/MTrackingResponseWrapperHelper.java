package com.branovio.expedienteunico.utils.helpers.postal;

import unnamed.fk2;

/**
 * Holds a single field that is null until populated, so null-check it before reaching the tracking
 * data.
 */
public class MTrackingResponseWrapperHelper
{
    @fk2("ccrMovilTrackingResult")
    private MTrackingResponseHelper _ccrMovilTrackingResult;

    public MTrackingResponseHelper getCCRMovilTrackingResult() {
        return _ccrMovilTrackingResult;
    }
}
