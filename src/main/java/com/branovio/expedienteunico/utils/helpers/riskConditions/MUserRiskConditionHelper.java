package com.branovio.expedienteunico.utils.helpers.riskConditions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Usuario que posee condiciones de riesgo.
 */
public class MUserRiskConditionHelper {

    /**
     * Same fk2 keys as MUserRiskConditionUpdateHelper, but the lists hold MRiskConditionHelper and
     * MMedicalOpinionHelper items.
     */
    @SerializedName("numeroIdentificacion")
    private long _idNumber;

    @SerializedName("tipoIdentificacion")
    private int _idType;

    @SerializedName("condicionesRiesgo")
    private List<MRiskConditionHelper> _riskConditionList;

    /**
     * Both list getters return the stored lists themselves, which may be null.
     */
    @SerializedName("dictamenesMedicos")
    private List<MMedicalOpinionHelper> _medicalOpinionList;


    /**
     * @return número de identificación del usuario
     */
    public long getIdNumber() {
        return _idNumber;
    }

    /**
     * @return tipo de identificación del usuario
     */
    public int getIdType() {
        return _idType;
    }

    /**
     * @return lista de dictámenes médicos del usuario
     */
    public List<MMedicalOpinionHelper> getMedicalOpinionList() {
        return _medicalOpinionList;
    }

    /**
     * @return lista de condiciones de riesgo del usuario
     */
    public List<MRiskConditionHelper> getRiskConditionList() {
        return _riskConditionList;
    }

}
