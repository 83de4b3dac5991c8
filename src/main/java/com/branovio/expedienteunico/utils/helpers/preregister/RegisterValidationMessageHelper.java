package com.branovio.expedienteunico.utils.helpers.preregister;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto con la información del resultado devuleto por el Servicio Web de Pre Register Register
 */
public class RegisterValidationMessageHelper {

    /**
     * There are no setters, so an absent status code or level reads as 0 and an absent message as
     * null.
     */
    @SerializedName("status_code")
    private int _statusCode;

    @SerializedName("status_message")
    private String _statusMessage;

    @SerializedName("status_level")
    private int _statusLevelPreRegister;

    /**
     * Shares the status_origin key with MEmailListHelper, where it is also an int.
     */
    @SerializedName("status_origin")
    private int _originIndicatorPreRegister;

    /**
     * @return indicador del origen del preregistro del usuario
     */
    public int getOriginIndicatorPreRegister() {
        return _originIndicatorPreRegister;
    }

    /**
     * @return código del estado de la validación de los datos
     */
    public int getStatusCode() {
        return _statusCode;
    }

    /**
     * @return nivel del estado de la validación de los datos
     */
    public int getStatusLevelPreRegister() {
        return _statusLevelPreRegister;
    }

    /**
     * @return mensaje de la validación de la información
     */
    public String getStatusMessage() {
        return _statusMessage;
    }
}
