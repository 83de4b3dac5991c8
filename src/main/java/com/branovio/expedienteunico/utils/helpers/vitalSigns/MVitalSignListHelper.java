/*
 * Gson maps a person's vital signs: the identification type under tipIdentificacion, the
 * identification number and the signosVitales readings. Only the list of readings has a getter.
 */
package com.branovio.expedienteunico.utils.helpers.vitalSigns;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MVitalSignListHelper {

    @SerializedName("tipIdentificacion")
    private int _idType;

    @SerializedName("numIdentificacion")
    private long _idNumber;

    @SerializedName("signosVitales")
    private List<MVitalSignHelper> _vitalSignList;

    public List<MVitalSignHelper> getVitalSignList() {
        return _vitalSignList;
    }

}
