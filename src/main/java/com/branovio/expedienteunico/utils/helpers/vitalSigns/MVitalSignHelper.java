/*
 * Holds one vital sign reading and has both getters and setters, so it can be built in code as
 * well as parsed by Gson. It records a numeric code, a string idAplicacionMovil id, a timestamp,
 * the measured value, an imc value, the id of its taking, a detail number and an origin.
 * MTakingVitalSignHelper and MVitalSignListHelper hold lists of these readings.
 */
package com.branovio.expedienteunico.utils.helpers.vitalSigns;

import java.sql.Timestamp;

import com.google.gson.annotations.SerializedName;

public class MVitalSignHelper {

    @SerializedName("codSignoVital")
    private int _code;

    @SerializedName("idAplicacionMovil")
    private String _id;

    /**
     * This field is a Timestamp rather than a string as elsewhere, so how fecha is read or written
     * depends on the date handling of the Gson instance in use.
     */
    @SerializedName("fecha")
    private Timestamp _date;

    @SerializedName("valor")
    private double _value;

    @SerializedName("imc")
    private double _imc;

    /**
     * Nothing here keeps idToma equal to the enclosing taking's own idToma; callers set it through
     * setTakingId.
     */
    @SerializedName("idToma")
    private long _takingId;

    @SerializedName("idDetalle")
    private int _detailNumber;

    /**
     * The origin is stored for each reading, separately from the taking's own origen field.
     */
    @SerializedName("origen")
    private int origin;

    public int getCode() {
        return _code;
    }

    public Timestamp getDate() {
        return _date;
    }

    public int getDetailNumber() {
        return _detailNumber;
    }

    public String getId() {
        return _id;
    }

    public double getImc() {
        return _imc;
    }

    public int getOrigin() {
        return origin;
    }

    public long getTakingId() {
        return _takingId;
    }

    public double getValue() {
        return _value;
    }

    public void setCode(int code) {
        this._code = code;
    }

    public void setDate(Timestamp date) {
        this._date = date;
    }

    public void setDetailNumber(int detailNumber) {
        this._detailNumber = detailNumber;
    }

    public void setId(String id) {
        this._id = id;
    }

    public void setImc(double imc) {
        this._imc = imc;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setTakingId(long takingId) {
        this._takingId = takingId;
    }

    public void setValue(double value) {
        this._value = value;
    }

}
