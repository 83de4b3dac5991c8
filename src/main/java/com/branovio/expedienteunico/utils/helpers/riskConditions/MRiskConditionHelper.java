package com.branovio.expedienteunico.utils.helpers.riskConditions;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Condición de Riesgo.
 */
public class MRiskConditionHelper {

    @SerializedName("codigo")
    private int _code;

    @SerializedName("descripcion")
    private String _description;

    /**
     * Public and mutable, with no fk2 annotation, unlike the other fields. It starts as false.
     */
    public boolean _isSelected;

    /**
     * @return código de la condición de riesgo
     */
    public int getCode() {
        return _code;
    }

    /**
     * @return descripción de la condición de riesgo
     */
    public String getDescription() {
        return _description;
    }

}
