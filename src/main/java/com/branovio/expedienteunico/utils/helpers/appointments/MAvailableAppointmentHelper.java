/*
 * Represents one bookable slot. Gson fills it from the service through the empty constructor,
 * while the full constructor and the setters let code build or edit a slot directly. Every field
 * has both a getter and a setter. MAvailableDayHelper and MAvailableAppointmentsListHelper hold
 * lists of this type.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import com.google.gson.annotations.SerializedName;

public class MAvailableAppointmentHelper {
    /**
     * The slot's date and hour are kept as the Strings the service sends; nothing here parses
     * them.
     */
    @SerializedName("fecCupo")
    private String _date; // Fecha del cupo

    @SerializedName("horaCupo")
    private String _hour; // Hora del cupo

    @SerializedName("TipoPaciente")
    private int _patientType;

    @SerializedName("codHoraCupo")
    private int _code;

    /**
     * The "conCupo" key is read as a long here, while the appointment, cancellation and review
     * helpers keep the same key as a String room value, so moving it between them needs an
     * explicit parse or toString.
     */
    @SerializedName("conCupo")
    private long _id; // ID del cupo disponible

    @SerializedName("codSeccion")
    private int _section;

    @SerializedName("tipHoraCupo")
    private int _hourType;

    @SerializedName("tipHorario")
    private int _scheduleType; // Tipo de horario

    @SerializedName("tipProfesional")
    private int _profesionalType;

    /**
     * The professional code is a String, whereas the consultory code is an int.
     */
    @SerializedName("codProfesional")
    private String _profesionalCode; // Código del profesional

    @SerializedName("codConsultorio")
    private int _consultoryCode;

    @SerializedName("dscConsultorio")
    private String _consultoryDescription;

    @SerializedName("nomProfesional")
    private String _profesionalName;

    @SerializedName("correo")
    private String _email;

    /**
     * Takes all fourteen fields in declaration order. Many adjacent parameters are ints, so
     * swapped arguments still compile without error.
     */
    public MAvailableAppointmentHelper(String date, String hour, int patientType, int code, long id, int section, int hourType, int scheduleType,
                                       int profesionalType, String profesionalCode, int consultoryCode, String consultoryDescription,
                                       String profesionalName, String email)
    {
        _date = date;
        _hour = hour;
        _patientType = patientType;
        _code = code;
        _id = id;
        _section = section;
        _hourType = hourType;
        _scheduleType = scheduleType;
        _profesionalType = profesionalType;
        _profesionalCode = profesionalCode;
        _consultoryCode = consultoryCode;
        _consultoryDescription = consultoryDescription;
        _profesionalName = profesionalName;
        _email = email;
    }

    /**
     * Left empty so Gson can create the instance; fields missing from the JSON stay null for
     * Strings and 0 for numbers.
     */
    public MAvailableAppointmentHelper() {

    }

    public int getCode() { return _code; }

    public int getConsultoryCode() {
        return _consultoryCode;
    }

    public String getConsultoryDescription() {
        return _consultoryDescription;
    }

    public String getDate() {
        return _date;
    }

    public String getEmail() {
        return _email;
    }

    public String getHour() {
        return _hour;
    }

    public int getHourType() {
        return _hourType;
    }

    public long getId() {
        return _id;
    }

    public int getPatientType() {
        return _patientType;
    }

    public String getProfesionalCode() {
        return _profesionalCode;
    }

    public String getProfesionalName() {
        return _profesionalName;
    }

    public int getProfesionalType() {
        return _profesionalType;
    }

    public int getScheduleType() {
        return _scheduleType;
    }

    public int getSection() {
        return _section;
    }

    public void setCode(int _code) {
        this._code = _code;
    }

    public void setConsultoryCode(int _consultoryCode) {
        this._consultoryCode = _consultoryCode;
    }

    public void setConsultoryDescription(String _consultoryDescription) {
        this._consultoryDescription = _consultoryDescription;
    }

    public void setDate(String _date) {
        this._date = _date;
    }

    public void setEmail(String _email) {
        this._email = _email;
    }

    public void setHour(String hour) {
        this._hour = hour;
    }

    public void setHourType(int _hourType) {
        this._hourType = _hourType;
    }

    public void setId(long _id) {
        this._id = _id;
    }

    public void setPatientType(int patientType) {
        _patientType = patientType;
    }

    public void setProfesionalCode(String _profesionalCode) {
        this._profesionalCode = _profesionalCode;
    }

    public void setProfesionalName(String profesionalName) {
        _profesionalName = profesionalName;
    }

    public void setProfesionalType(int _profesionalType) {
        this._profesionalType = _profesionalType;
    }

    public void setScheduleType(int _scheduleType) {
        this._scheduleType = _scheduleType;
    }

    public void setSection(int section) {
        _section = section;
    }
}
