/*
 * Holds one diagnosis record that Gson reads from JSON. The service's Spanish keys map onto
 * private fields, which are exposed through getters. Only the status can change after parsing,
 * through setStatus.
 */
package com.branovio.expedienteunico.utils.helpers.diagnostics;

import com.google.gson.annotations.SerializedName;

public class MDiagnosticHelper {
    @SerializedName("tipoDX")
    private String _condition;

    @SerializedName("descripcionCIE10")
    private String _description;

    @SerializedName("codigoFuncionario")
    private String _doctorId;

    @SerializedName("nombreFuncionario")
    private String _doctorName;

    @SerializedName("fechaRegistro")
    private String _registerDate;

    @SerializedName("estado")
    private String _status;

    @SerializedName("seguimiento")
    private int _type;

    @SerializedName("centroSalud")
    private String _healthCenter;

    public String getCondition() {
        return _condition;
    }

    public String getDescription() {
        return _description;
    }

    public String getDoctorId() {
        return _doctorId;
    }

    public String getDoctorName() {
        return _doctorName;
    }

    public String getRegisterDate() {
        return _registerDate;
    }

    public String getStatus() {
        return _status;
    }

    public int getType() {
        return _type;
    }

    /**
     * Returns the value read from "centroSalud", or null when that key was absent.
     */
    public String gethealthCenter() {
        return _healthCenter;
    }

    /**
     * Overwrites the parsed status in place; no other field in this class has a setter.
     */
    public void setStatus(String status) {
        _status = status;
    }
}
