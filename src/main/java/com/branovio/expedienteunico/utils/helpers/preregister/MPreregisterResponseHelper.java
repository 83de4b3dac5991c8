package com.branovio.expedienteunico.utils.helpers.preregister;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto con la información del resultado devuelto por el Servicio Web de Pre Register Register.
 */
public class MPreregisterResponseHelper {

    /**
     * These fields have no underscore prefix, unlike the other helpers. There are no setters, so
     * both stay null unless filled from outside.
     */
    @SerializedName("mensaje")
    private String message;

    @SerializedName("pin")
    private String pin;

    /**
     * @return mensaje devuleto por el servicio web
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return pin devuelto por el servicio web
     */
    public String getPin() {
        return pin;
    }
}
