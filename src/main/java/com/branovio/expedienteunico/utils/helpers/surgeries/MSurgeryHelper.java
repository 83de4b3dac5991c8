package com.branovio.expedienteunico.utils.helpers.surgeries;

import unnamed.fk2;

/**
 * Read-only surgery entry. Unassigned int fields read as 0, so a 0 cannot be told apart from a
 * missing value. The dates and most codes are unparsed strings.
 */
public class MSurgeryHelper {

    @fk2("fechaRegistro")
    private String _registerDate;

    @fk2("fechaProgramacion")
    private String _surgeryDate;

    /**
     * No range check is made here, so this is not guaranteed to lie between 0 and 100.
     */
    @fk2("porcentajeAvanceLista")
    private int _completionPercentage;

    @fk2("cantidadResueltos")
    private int _ResolvedTotal;

    @fk2("posicionActualLista")
    private int _surgeryListPosition;

    @fk2("cantidadEmergencias")
    private int _emergenciesTotal;

    @fk2("codigoEspecialidad")
    private String _specialtyCode;

    @fk2("descripcionEspecialidad")
    private String _specialtyName;

    @fk2("fechaAgendar")
    private String _schedulerDate;

    @fk2("indicadorCirugia")
    private int _surgeryStatus;

    @fk2("codigoDiagnostico")
    private String _diagnosticCode;

    @fk2("descripcionDiagnostico")
    private String _diagnostic;

    @fk2("codigoProcedimiento")
    private String _procedureCode;

    @fk2("descripcionProcedimiento")
    private String _procedure;

    /**
     * This is an int, while the specialty, diagnosis and procedure codes are strings, so code
     * comparisons must use the matching type.
     */
    @fk2("codigoCentroSalud")
    private int _healthCenterCode;

    @fk2("descripcionCentroSalud")
    private String _healthCenterName;

    @fk2("indicadorModalidadAtencion")
    private int _surgeryMode;

    public int getCompletionPercentage() {
        return _completionPercentage;
    }

    public String getDiagnostic() {
        return _diagnostic;
    }

    public String getDiagnosticCode() {
        return _diagnosticCode;
    }

    public int getEmergenciesTotal() {
        return _emergenciesTotal;
    }

    public int getHealthCenterCode() {
        return _healthCenterCode;
    }

    public String getHealthCenterName() {
        return _healthCenterName;
    }

    public String getProcedure() {
        return _procedure;
    }

    public String getProcedureCode() {
        return _procedureCode;
    }

    public String getRegisterDate() {
        return _registerDate;
    }

    public int getResolvedTotal() {
        return _ResolvedTotal;
    }

    public String getSchedulerDate() {
        return _schedulerDate;
    }

    public String getSpecialtyCode() {
        return _specialtyCode;
    }

    public String getSpecialtyName() {
        return _specialtyName;
    }

    public String getSurgeryDate() {
        return _surgeryDate;
    }

    public int getSurgeryListPosition() {
        return _surgeryListPosition;
    }

    public int getSurgeryMode() {
        return _surgeryMode;
    }

    public int getSurgeryStatus() {
        return _surgeryStatus;
    }

}
