package com.branovio.expedienteunico.utils.helpers.riskConditions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Usuario que posee condiciones de riesgo.
 */
public class MUserRiskConditionUpdateHelper {

    @SerializedName("tipoIdentificacion")
    private int _idType;

    /**
     * A long here but a String in MPreregisterCitizenHelper, so a value taken from one needs
     * converting for the other.
     */
    @SerializedName("numeroIdentificacion")
    private long _idNumber;

    /**
     * The setters store the caller's lists directly. Their items are the same update types that
     * MPreregisterCitizenHelper holds.
     */
    @SerializedName("condicionesRiesgo")
    private List<MRiskConditionUpdateHelper> _riskConditionOperationList;

    @SerializedName("dictamenesMedicos")
    private List<MMedicalOpinionUpdateHelper> _medicalOpinionOperationList;

    /**
     * There are no getters. _userCode stays null unless setUserCode is called.
     */
    @SerializedName("codigoUsuario")
    private String _userCode;

    /**
     * @param idNumber set número de identificación del usuario
     */
    public void setIdNumber(long idNumber) {
        _idNumber = idNumber;
    }

    /**
     * @param idType set tipo de identificación del usuario
     */
    public void setIdType(int idType) {
        _idType = idType;
    }

    /**
     * @param medicalOpinionOperationList set lista de operaciones de dictámenes médicos del usuario
     */
    public void setMedicalOpinionOperationList(List<MMedicalOpinionUpdateHelper> medicalOpinionOperationList) {
        _medicalOpinionOperationList = medicalOpinionOperationList;
    }

    /**
     * @param riskConditionOperationList set lista de operaciones de condicones de riesgo del usuario
     */
    public void setRiskConditionOperationList(List<MRiskConditionUpdateHelper> riskConditionOperationList) {
        _riskConditionOperationList = riskConditionOperationList;
    }

    /**
     * @param userCode set código/usuario que actualiza la información del usuario
     */
    public void setUserCode(String userCode) {
        _userCode = userCode;
    }
}
