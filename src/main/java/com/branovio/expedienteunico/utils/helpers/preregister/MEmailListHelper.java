package com.branovio.expedienteunico.utils.helpers.preregister;

import com.branovio.expedienteunico.utils.helpers.common.MEmailHelper;

import java.util.List;

import unnamed.fk2;

/**
 * Helper que representa un objeto con la lista de correos del Usuario retornado por el Servicio Web Pre Register Email Get
 */
public class MEmailListHelper {

    /**
     * getEmailList returns this list itself, so it may be null and a caller's changes show up here
     * too.
     */
    @fk2("correos")
    private List<MEmailHelper> _emailList;

    /**
     * Uses the same fk2 key as the origin indicator in RegisterValidationMessageHelper.
     */
    @fk2("status_origin")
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
