/*
 * Holds one vital sign taking: an idToma id, an origin code, the person's identification type and
 * number, and a list of readings. Callers set the identification and origin through setters and
 * add readings to the live list that getVitalSignList returns.
 */
package com.branovio.expedienteunico.utils.helpers.vitalSigns;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MTakingVitalSignHelper {

    @SerializedName("idToma")
    private long _id;

    @SerializedName("origen")
    private int _byUser;

    @SerializedName("signosVitales")
    private List<MVitalSignHelper> _vitalSignList;

    @SerializedName("tipoUsuario")
    private int _idType;

    @SerializedName("numIdentificacion")
    private long _idNumber;

    /**
     * The list starts empty so that callers can add readings without a null check. Gson runs this
     * constructor too, so the list stays empty rather than null when signosVitales is absent.
     */
    public MTakingVitalSignHelper() {
        _vitalSignList = new ArrayList<>();
    }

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
