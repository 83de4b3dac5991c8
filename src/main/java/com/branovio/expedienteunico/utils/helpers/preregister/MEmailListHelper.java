package com.branovio.expedienteunico.utils.helpers.preregister;

import com.branovio.expedienteunico.utils.helpers.common.MEmailHelper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto con la lista de correos del Usuario retornado por el Servicio Web Pre Register Email Get
 */
public class MEmailListHelper {

    /**
     * getEmailList returns this list itself, so it may be null and a caller's changes show up here
     * too.
     */
    @SerializedName("correos")
    private List<MEmailHelper> _emailList;

    /**
     * Uses the same fk2 key as the origin indicator in RegisterValidationMessageHelper.
     */
    @SerializedName("status_origin")
    private int _originIndicatorPreRegister;

    /**
     * @return lista de correos del usuario
     */
    public List<MEmailHelper> getEmailList() {
        return _emailList;
    }

    /**
     * @return indicador de origen del preregistro del usuario
     */
    public int getOriginIndicatorPreRegister() {
        return _originIndicatorPreRegister;
    }
}
