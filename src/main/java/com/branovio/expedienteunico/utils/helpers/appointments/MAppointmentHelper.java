/*
 * Describes one appointment returned by the service, read by Gson from JSON and exposed through
 * getters only. The no-argument constructor sets the String fields to "" and the number fields to
 * 0. Gson builds the object through that constructor, so keys missing from the response keep these
 * defaults instead of null. MHistoricAppointmentListHelper and MPendingAppointmentListHelper hold
 * lists of this type.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import com.google.gson.annotations.SerializedName;

/**
 * Contiene la informacion acerca de una cita.
 *
 */
public class MAppointmentHelper {
    /**
     * The room value under "conCupo" is kept as a String, while MAvailableAppointmentHelper maps
     * the same key to a long.
     */
    @SerializedName("conCupo")
    private String _room;
    @SerializedName("nombrePaciente")
    private String _patientName;
    @SerializedName("apellido1Paciente")
    private String _patientLastName1;
    @SerializedName("apellido2Paciente")
    private String _patientLastName2;
    @SerializedName("fecha")
    private String _date;
    @SerializedName("seccion")
    private int _section;
    @SerializedName("codEstablecimientoSalud")
    private int _centerCode;
    @SerializedName("centroSalud")
    private String _centerName;
    @SerializedName("codEstablecimientoSaludArea")
    private int _areaCode;
    @SerializedName("descEstablecimientoSaludArea")
    private String _areaName;
    @SerializedName("codServicio")
    private int _serviceCode;
    @SerializedName("dscServicio")
    private String _serviceName;
    @SerializedName("codEspecialidad")
    private int _specialityCode;
    @SerializedName("dscEspecialidad")
    private String _specialityName;
    @SerializedName("codServicioEspecialidad")
    private int _specialityServiceCode;
    @SerializedName("consultorio")
    private String _office;
    @SerializedName("funcionario")
    private String _functionary;
    /**
     * _state holds the state text and _codeState its numeric code, read from separate keys;
     * nothing here keeps the two consistent.
     */
    @SerializedName("estadoCita")
    private String _state;
    @SerializedName("codEstado")
    private int _codeState;
    @SerializedName("dscObservacion")
    private String _observation;
    @SerializedName("servicioEspecialidad")
    private String _specialityServiceDescription;
    @SerializedName("dscMotivo")
    private String _reason;
    /**
     * This field, _editableRate, _logAbsent and _logMissedAppointment arrive as ints rather than
     * booleans, so they must be read as numbers, and a missing key gives 0.
     */
    @SerializedName("cancelada")
    private int _cancelled;
    @SerializedName("dscMedioAtencion")
    private String _attentionWay;
    @SerializedName("conMedioAtencion")
    private int _mediumAttention;
    /**
     * Stored as a long, like the assessment that MAppointmentReviewHelper sends under
     * "conEvaluacionServicio".
     */
    @SerializedName("conEvaluacion")
    private long _assessment;
    /**
     * These rating fields have same-named fields in MAppointmentReviewHelper, which are sent under
     * different keys: tipoProgramacionAgenda, conCalificacionServicio and obsEvaluacionServicio.
     */
    @SerializedName("tipoProgramacion")
    private int _programmingType;
    @SerializedName("conCalificacion")
    private int _rating;
    @SerializedName("observacionCalificacion")
    private String _ratingObservation;
    @SerializedName("calificacionEditable")
    private int _editableRate;
    @SerializedName("logAusente")
    private int _logAbsent;
    @SerializedName("logCitaNoAtendida")
    private int _logMissedAppointment;

    /**
     * Every field is set here except _reason, _cancelled and _mediumAttention. The two ints still
     * start at 0 by Java default, so only _reason starts as null.
     */
    public MAppointmentHelper() {
        this._room = "";
        this._patientName = "";
        this._patientLastName1 = "";
        this._patientLastName2 = "";
        this._date = "";
        this._section = 0;
        this._centerCode = 0;
        this._centerName = "";
        this._areaCode = 0;
        this._areaName = "";
        this._serviceCode = 0;
        this._serviceName = "";
        this._specialityCode = 0;
        this._specialityName = "";
        this._specialityServiceCode = 0;
        this._office = "";
        this._functionary = "";
        this._state = "";
        this._codeState = 0;
        this._observation = "";
        this._specialityServiceDescription = "";
        this._attentionWay = "";
        this._assessment = 0;
        this._programmingType = 0;
        this._rating = 0;
        this._ratingObservation = "";
        this._editableRate = 0;
        this._logAbsent = 0;
        this._logMissedAppointment = 0;
    }

    public String getRoom() {
        return _room;
    }

    public String getPatientName() {
        return _patientName;
    }

    public String getPatientLastName1() {
        return _patientLastName1;
    }

    public String getPatientLastName2() {
        return _patientLastName2;
    }

    public String getDate() {
        return _date;
    }

    public int getSection() {
        return _section;
    }

    public int getCenterCode() {
        return _centerCode;
    }

    public String getCenterName() {
        return _centerName;
    }

    public int getAreaCode() {
        return _areaCode;
    }

    public String getAreaName() {
        return _areaName;
    }

    public int getServiceCode() {
        return _serviceCode;
    }

    public String getServiceName() {
        return _serviceName;
    }

    public int getSpecialityCode() {
        return _specialityCode;
    }

    public String getSpecialityName() {
        return _specialityName;
    }

    public int getSpecialityServiceCode() {
        return _specialityServiceCode;
    }

    public String getOffice() {
        return _office;
    }

    public String getFunctionary() {
        return _functionary;
    }

    public String getState() {
        return _state;
    }

    public int getCodeState() {
        return _codeState;
    }

    public String getObservation() {
        return _observation;
    }

    public String getSpecialityServiceDescription() {
        return _specialityServiceDescription;
    }

    /**
     * Unlike the other String getters, this one returns null when the response has no "dscMotivo"
     * key.
     */
    public String getReason() {
        return _reason;
    }

    public int getCancelled() {
        return _cancelled;
    }

    public String getAttentionWay() {
        return _attentionWay;
    }

    public int getMediumAttention() {
        return _mediumAttention;
    }

    public long getAssessment() {
        return _assessment;
    }

    public int getProgrammingType() {
        return _programmingType;
    }

    public int getRating() {
        return _rating;
    }

    public String getRatingObservation() {
        return _ratingObservation;
    }

    public int getEditableRate() {
        return _editableRate;
    }

    public int getLogAbsent() {
        return _logAbsent;
    }

    public int getLogMissedAppointment() {
        return _logMissedAppointment;
    }
}
