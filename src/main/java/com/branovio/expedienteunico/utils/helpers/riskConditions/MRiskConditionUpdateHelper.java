package com.branovio.expedienteunico.utils.helpers.riskConditions;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Condición de Riesgo.
 */
public class MRiskConditionUpdateHelper {

    @SerializedName("codigo")
    private int _code;

    /**
     * There are only setters. _code and _operation stay 0 until set, which looks the same as an
     * explicit 0.
     */
    @SerializedName("indicadorOperacion")
    private int _operation;

    /**
     * @param code set código de la condición de riesgo
     */
    public void setCode(int code) {
        _code = code;
    }

    /**
     * @param operation set indicador de operación de la condición de riesgo
     */
    public void setOperation(int operation) {
        _operation = operation;
    }
}
