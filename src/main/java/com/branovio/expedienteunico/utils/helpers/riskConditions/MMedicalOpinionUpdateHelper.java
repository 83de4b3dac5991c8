package com.branovio.expedienteunico.utils.helpers.riskConditions;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Dictamen Médico.
 */
public class MMedicalOpinionUpdateHelper {

    @SerializedName("identificador")
    private String _id;

    /**
     * There are only setters. The operation indicator stays 0 until setOperation is called.
     */
    @SerializedName("indicadorOperacion")
    private int _operation;

    /**
     * @param id set identificador del objeto
     */
    public void setId(String id) {
        _id = id;
    }

    /**
     * @param operation set indicador de operación del objeto
     */
    public void setOperation(int operation) {
        _operation = operation;
    }
}
