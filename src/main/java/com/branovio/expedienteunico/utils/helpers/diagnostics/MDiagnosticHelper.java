package com.branovio.expedienteunico.utils.helpers.diagnostics;

import unnamed.JsonKey;

/**
 * Read-only diagnosis record. Only the status can change after it is built, through setStatus.
 */
public class MDiagnosticHelper {
    @JsonKey("tipoDX")
    private String _condition;

    @JsonKey("descripcionCIE10")
    private String _description;

    @JsonKey("codigoFuncionario")
    private String _doctorId;

    @JsonKey("nombreFuncionario")
    private String _doctorName;

    @JsonKey("fechaRegistro")
    private String _registerDate;

    @JsonKey("estado")
    private String _status;

    /**
     * _type is an int under the key "seguimiento". It stays 0 unless it is filled.
     */
    @JsonKey("seguimiento")
    private int _type;

    @JsonKey("centroSalud")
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
     * The lower-case h is part of the method name as spelled. Renaming it changes every call site.
     */
    public String gethealthCenter() {
        return _healthCenter;
    }

    public void setStatus(String status) {
        _status = status;
    }
}
