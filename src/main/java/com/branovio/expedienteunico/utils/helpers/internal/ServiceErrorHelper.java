/*
 * Error payload from a service. It accepts either the Spanish keys or "status_code" and
 * "status_message", and the is-methods turn three int indicators into booleans.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class ServiceErrorHelper {

    /**
     * Gson reads "codigo" or its alternate "status_code"; when writing, it uses "codigo".
     */
    @SerializedName(alternate = {"status_code"}, value = "codigo")
    private int _code;

    @SerializedName(alternate = {"status_message"}, value = "descripcion")
    private String _message;

    /**
     * Absent indicator keys leave these ints at 0 through the implicit constructor.
     */
    @SerializedName(value = "indicadorCambioClave")
    private int _changePassword;

    @SerializedName(value = "indicadorTokenCaducado")
    private int _expired;

    @SerializedName(value = "indicadorConexionActiva")
    private int _active;

    private int NOT_EXPIRED_PASSWORD = 0;
    private int EXPIRED_PASSWORD = 1;

    private int NOT_ACTIVE_CONNECTION = 0;
    private int ACTIVE_CONNECTION = 1;

    private int NOT_EXPIRED_TOKEN = 0;
    private int EXPIRED_TOKEN = 1;

    public int getCode() {
        return _code;
    }

    public String getMessage() {
        return _message;
    }

    /**
     * True only when "indicadorConexionActiva" equals 1; 0, any other value or an absent key gives
     * false.
     */
    public boolean isActiveConnection() {
        return _active == ACTIVE_CONNECTION;
    }

    /**
     * True only when "indicadorCambioClave" equals 1; for example, 2 returns false.
     */
    public boolean isChangePasswordRequired() {
        return _changePassword == EXPIRED_PASSWORD;
    }

    /**
     * True only when "indicadorTokenCaducado" equals 1.
     */
    public boolean isExpiredToken() {
        return _expired == EXPIRED_TOKEN;
    }

}
