package com.branovio.expedienteunico.utils.helpers.personalInformation;

import unnamed.JsonKey;

/**
 * No constructor or setter assigns these fields, so they hold what the JsonKey mapping fills in,
 * else null.
 */
public class MIdentificationDataTSEHelper {
    @JsonKey(value = "identificacion")
    private String _id;

    @JsonKey(value = "foto")
    private String _photo;

    @JsonKey(value = "firma")
    private String _signature;

    public String getId() {
        return _id;
    }

    public String getPhoto() {
        return _photo;
    }

    public String getSignature() {
        return _signature;
    }
}
