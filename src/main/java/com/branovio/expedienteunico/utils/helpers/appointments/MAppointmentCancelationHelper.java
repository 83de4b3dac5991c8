/*
 * Carries the data of an appointment cancellation: it is filled through setters and sent as JSON
 * under the keys given by each @SerializedName. Getters exist only for the identification, patient
 * name, user code and center code, so the other fields are reachable only through serialization.
 */
package com.branovio.expedienteunico.utils.helpers.appointments;

import com.google.gson.annotations.SerializedName;

public class MAppointmentCancelationHelper {
    /**
     * The identification keys end in "Cancela", unlike the tipoIdentificacion and
     * numeroIdentificacion keys that MAppointmentReviewHelper uses.
     */
    @SerializedName("tipoIdentificacionCancela")
    private int _idType;

    @SerializedName("numIdentificacionCancela")
    private long _idNumber;

    @SerializedName("dscConsultorio")
    private String _office;

    @SerializedName("nombreCompletoCancela")
    private String _patientFullName;

    @SerializedName("nomProfesional")
    private String _functionary;

    @SerializedName("dscServicio")
    private String _serviceName;

    @SerializedName("fecCupo")
    private String _date;

    @SerializedName("horaCupo")
    private String _hour;

    @SerializedName("motivoCancela")
    private String _cancelReason;

    /**
     * "conCupo" is a String here, the same key that MAvailableAppointmentHelper reads into the
     * long _id.
     */
    @SerializedName("conCupo")
    private String _room;

    @SerializedName("correo")
    private String _email;

    /**
     * Marked transient, so Gson leaves this field and _centerCode out of the JSON in both
     * directions; they hold values only for the Java caller.
     */
    private transient String _userCode;

    private transient int _centerCode;

    public int getCenterCode() {
        return _centerCode;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public int getIdType() {
        return _idType;
    }

    public String getPatientFullName() {
        return _patientFullName;
    }

    public String getUserCode() {
        return _userCode;
    }

    public void setCancelReason(String _cancelReason) {
        this._cancelReason = _cancelReason;
    }

    public void setCenterCode(int _centerCode) {
        this._centerCode = _centerCode;
    }

    public void setDate(String _date) {
        this._date = _date;
    }

    public void setEmail(String _email) {
        this._email = _email;
    }

    public void setFunctionary(String _functionary) {
        this._functionary = _functionary;
    }

    public void setHour(String _hour) {
        this._hour = _hour;
    }

    public void setIdNumber(long _idNumber) {
        this._idNumber = _idNumber;
    }

    public void setIdType(int _idType) {
        this._idType = _idType;
    }

    public void setOffice(String _office) {
        this._office = _office;
    }

    public void setPatientFullName(String _patientFullName) {
        this._patientFullName = _patientFullName;
    }

    public void setRoom(String _room) {
        this._room = _room;
    }

    public void setServiceName(String _serviceName) {
        this._serviceName = _serviceName;
    }

    public void setUserCode(String _userCode) {
        this._userCode = _userCode;
    }
}
