/*
 * Gson maps one surgery list entry into this read-only object, which has getters and no
 * constructor, so each field is filled straight from its JSON key. The entry carries three dates
 * kept as strings, and codes paired with their descriptions for specialty, diagnosis, procedure
 * and health center. It also carries integer counters for the entry's place and progress in the
 * list.
 */
package com.branovio.expedienteunico.utils.helpers.surgeries;

import com.google.gson.annotations.SerializedName;

public class MSurgeryHelper {

    @SerializedName("fechaRegistro")
    private String _registerDate;

    @SerializedName("fechaProgramacion")
    private String _surgeryDate;

    /**
     * This percentage is an int taken from porcentajeAvanceLista. If the key is missing it reads
     * 0.
     */
    @SerializedName("porcentajeAvanceLista")
    private int _completionPercentage;

    /**
     * Like every int field here, this count reads 0 when its key is absent, and that cannot be
     * told apart from a real zero.
     */
    @SerializedName("cantidadResueltos")
    private int _ResolvedTotal;

    @SerializedName("posicionActualLista")
    private int _surgeryListPosition;

    @SerializedName("cantidadEmergencias")
    private int _emergenciesTotal;

    /**
     * Each code and its description arrive under separate keys, and nothing here checks that a
     * code matches its description.
     */
    @SerializedName("codigoEspecialidad")
    private String _specialtyCode;

    @SerializedName("descripcionEspecialidad")
    private String _specialtyName;

    @SerializedName("fechaAgendar")
    private String _schedulerDate;

    /**
     * The value of indicadorCirugia is kept as a raw int and is not interpreted in this class.
     */
    @SerializedName("indicadorCirugia")
    private int _surgeryStatus;

    @SerializedName("codigoDiagnostico")
    private String _diagnosticCode;

    @SerializedName("descripcionDiagnostico")
    private String _diagnostic;

    @SerializedName("codigoProcedimiento")
    private String _procedureCode;

    @SerializedName("descripcionProcedimiento")
    private String _procedure;

    /**
     * Unlike the other codes, the health center code is an int, so the JSON value has to be a
     * whole number.
     */
    @SerializedName("codigoCentroSalud")
    private int _healthCenterCode;

    @SerializedName("descripcionCentroSalud")
    private String _healthCenterName;

    /**
     * The value of indicadorModalidadAtencion is kept as a raw int code and read back through
     * getSurgeryMode.
     */
    @SerializedName("indicadorModalidadAtencion")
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
