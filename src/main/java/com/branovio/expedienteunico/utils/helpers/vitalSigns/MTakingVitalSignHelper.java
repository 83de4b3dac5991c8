package com.branovio.expedienteunico.utils.helpers.vitalSigns;

import java.util.ArrayList;
import java.util.List;

import unnamed.fk2;

/**
 * Identity and origin can only be written, not read. The taking id has neither a getter nor a
 * setter.
 */
public class MTakingVitalSignHelper {

    @fk2("idToma")
    private long _id;

    @fk2("origen")
    private int _byUser;

    @fk2("signosVitales")
    private List<MVitalSignHelper> _vitalSignList;

    @fk2("tipoUsuario")
    private int _idType;

    @fk2("numIdentificacion")
    private long _idNumber;

    /**
     * The list is created up front, so getVitalSignList is not null after construction and callers
     * can add to it directly.
     */
    public MTakingVitalSignHelper() {
        _vitalSignList = new ArrayList<>();
    }

    /**
     * This returns the live list, so changes made through it alter this object.
     */
    public List<MVitalSignHelper> getVitalSignList() {
        return _vitalSignList;
    }

    public void setByUser(int byUser) {
        this._byUser = byUser;
    }

    public void setIdNumber(long idNumber) {
        this._idNumber = idNumber;
    }

    public void setIdType(int idType) {
        this._idType = idType;
    }

}
