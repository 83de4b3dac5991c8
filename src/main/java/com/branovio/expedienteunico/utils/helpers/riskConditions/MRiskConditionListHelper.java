package com.branovio.expedienteunico.utils.helpers.riskConditions;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Lista de Condiciones de Riesgo.
 */
public class MRiskConditionListHelper {

    /**
     * getRiskConditionLists returns this list as is. It may be null, and callers share the same
     * list.
     */
    @SerializedName("condicionesRiesgo")
    private List<MRiskConditionHelper> _riskConditionLists;


    /**
     * @return lista de condiciones de riesgo
     */
    public List<MRiskConditionHelper> getRiskConditionLists() {
        return _riskConditionLists;
    }

}
