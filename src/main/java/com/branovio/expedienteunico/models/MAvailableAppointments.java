/*
 * Holds one appointment slot as Gson fills it from JSON, and lets it travel between Android
 * components as a Parcelable. The getters and setters only read or replace the public fields, and
 * no method checks or changes a value. Writing to a Parcel and reading back are both handed to
 * MAvailableAppointmentsParcelablePlease, whose sequence of writes and reads must stay in step
 * with the fields declared here. The full constructor depends on session state at the moment it
 * runs, while the no-argument constructor and the CREATOR depend only on what Gson or the parcel
 * supply.
 */
package com.branovio.expedienteunico.models;

import unnamed.SessionManager;
import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.MainApp;

import com.google.gson.annotations.SerializedName;

public class MAvailableAppointments implements Parcelable {

    /**
     * Gson matches each field below to the JSON key in its annotation, not to the Java name, so a
     * field can be renamed freely, but changing a key string changes which JSON value fills it.
     */
    @SerializedName("fecCupo")
    public String _date;
    @SerializedName("horaCupo")
    public String _hour;
    @SerializedName("TipoPaciente")
    public int _patientType;
    @SerializedName("codHoraCupo")
    public int _code;
    /**
     * _id is a long, unlike the int codes around it; the parcel helper moves it with writeLong and
     * readLong, so the field type and those two calls must change together.
     */
    @SerializedName("conCupo")
    public long _id;
    /**
     * section has no leading underscore, and the parcel helper refers to it by exactly this name.
     */
    @SerializedName("codSeccion")
    public int section;
    @SerializedName("tipHoraCupo")
    public int _hourType;
    @SerializedName("tipHorario")
    public int _scheduleType;
    @SerializedName("tipProfesional")
    public int _profesionalType;
    @SerializedName("codProfesional")
    public String _profesionalCode;
    @SerializedName("codConsultorio")
    public int _consultoryCode;
    @SerializedName("dscConsultorio")
    public String _consultoryDescription;
    @SerializedName("nomProfesional")
    public String _profesionalName;
    @SerializedName("correo")
    public String _email;

    /**
     * Gson and the CREATOR both start from this empty instance, so every String field is null and
     * every number is zero until they fill it.
     */
    public MAvailableAppointments() {
    }

    public int getCode() {
        return _code;
    }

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
        return section;
    }

    public void setCode(int i) {
        _code = i;
    }

    public void setConsultoryCode(int consultoryCode) {
        this._consultoryCode = consultoryCode;
    }

    public void setConsultoryDescription(String consultoryDescription) {
        this._consultoryDescription = consultoryDescription;
    }

    public void setDate(String date) {
        this._date = date;
    }

    public void setEmail(String email) {
        this._email = email;
    }

    public void setHour(String _hour) {
        this._hour = _hour;
    }

    /**
     * The parameter is named _horaType, but the value lands in _hourType.
     */
    public void setHourType(int _horaType) {
        this._hourType = _horaType;
    }

    public void setId(long _id) {
        this._id = _id;
    }

    public void setPatientType(int _patientType) {
        this._patientType = _patientType;
    }

    public void setProfesionalCode(String profesionalCode) {
        this._profesionalCode = profesionalCode;
    }

    public void setProfesionalName(String profesionalName) {
        this._profesionalName = profesionalName;
    }

    public void setProfesionalType(int _profesionalType) {
        this._profesionalType = _profesionalType;
    }

    public void setScheduleType(int _scheduleType) {
        this._scheduleType = _scheduleType;
    }

    public void setSection(int section) {
        this.section = section;
    }

    /**
     * The _email argument is not stored. _email is always filled from SessionManager.getEmail(MainApp.getAppContext()),
     * whatever the caller passes.
     */
    public MAvailableAppointments(String _date, String _hour, int _patientType, int _code, long _id, int section,
                                  int _horaType, int _scheduleType, int _profesionalType, String _profesionalCode,
                                  int _consultoryCode, String _consultoryDescription, String _profesionalName, String _email) {
        this._date = _date;
        this._hour = _hour;
        this._patientType = _patientType;
        this._code = _code;
        this._id = _id;
        this.section = section;
        // The _horaType argument fills _hourType, as in setHourType.
        this._hourType = _horaType;
        this._scheduleType = _scheduleType;
        this._profesionalType = _profesionalType;
        this._profesionalCode = _profesionalCode;
        this._consultoryCode = _consultoryCode;
        this._consultoryDescription = _consultoryDescription;
        this._profesionalName = _profesionalName;
        // The value is read once here and never refreshed, and MainApp must already provide its
        // application context when this line runs.
        this._email = SessionManager.getInstance().getEmail(MainApp.getAppContext());
    }

    /**
     * Rebuilds an instance by starting from the empty constructor and letting the helper overwrite
     * every field in the order they were written.
     */
    public static final Parcelable.Creator<MAvailableAppointments> CREATOR = new Parcelable.Creator<MAvailableAppointments>() {
        @Override
        public MAvailableAppointments createFromParcel(Parcel source) {
            MAvailableAppointments target = new MAvailableAppointments();
            MAvailableAppointmentsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MAvailableAppointments[] newArray(int size) {
            // Part of the Parcelable contract for typed arrays; every slot starts as null.
            return new MAvailableAppointments[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on, but the helper's third parameter is not used.
        MAvailableAppointmentsParcelablePlease.writeToParcel(this, dest, flags);
    }
}
