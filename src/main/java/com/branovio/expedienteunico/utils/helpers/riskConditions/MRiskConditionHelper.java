package com.branovio.expedienteunico.utils.helpers.riskConditions;

import unnamed.fk2;

/**
 * Helper que representa un objeto de tipo Condición de Riesgo.
 */
public class MRiskConditionHelper {

    @fk2("codigo")
    private int _code;

    @fk2("descripcion")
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
