/*
 * Holds a response made of a nested MCovidData payload, a message, an errors text, a status string
 * and a numeric status code, as Gson reads them from the annotated JSON keys. The three argument
 * constructors each fill a different subset and leave the other fields at null or zero. Parceling
 * goes through MCovidClassificationParcelablePlease, which writes the payload as a nested
 * Parcelable before the other fields.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MCovidClassification implements Parcelable {

    @SerializedName("data")
    public MCovidData _data;
    @SerializedName("message")
    public String _message;
    @SerializedName("errors")
    public String _errors;
    /**
     * _status is text and _statusCode is a number; each is set on its own and neither is derived
     * from the other.
     */
    @SerializedName("status")
    public String _status;
    @SerializedName("statusCode")
    public int _statusCode;

    /**
     * Used by Gson and the CREATOR; every field starts null or 0.
     */
    public MCovidClassification() {
    }

    public MCovidData getData() {
        return _data;
    }

    public void setData(MCovidData _data) {
        this._data = _data;
    }

    public String getErrors() {
        return _errors;
    }

    public void setErrors(String errors) {
        this._errors = errors;
    }

    public String getMessage() {
        return _message;
    }

    public void setMessage(String message) {
        this._message = message;
    }

    public String getStatus() {
        return _status;
    }

    public void setStatus(String status) {
        this._status = status;
    }

    public int getStatusCode() {
        return _statusCode;
    }

    public void setStatusCode(int _statusCode) {
        this._statusCode = _statusCode;
    }

    /**
     * Leaves _errors and _status null.
     */
    public MCovidClassification(MCovidData _data, String _message, int _statusCode) {
        this._data = _data;
        this._message = _message;
        this._statusCode = _statusCode;
    }

    /**
     * This is the only constructor that sets all five fields.
     */
    public MCovidClassification(MCovidData _data, String _message, String errors, String status, int statusCode) {
        this._data = _data;
        this._message = _message;
        this._errors=errors;
        this._status=status;
        this._statusCode =statusCode;
    }

    /**
     * Sets only the payload; message, errors and status stay null and the status code stays 0.
     */
    public MCovidClassification(MCovidData _data) {
        this._data = _data;
    }


    public static final Creator<MCovidClassification> CREATOR = new Creator<MCovidClassification>() {
        @Override
        public MCovidClassification createFromParcel(Parcel source) {
            MCovidClassification target = new MCovidClassification();
            // The helper overwrites all five fields, including any left null by the empty
            // constructor.
            MCovidClassificationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MCovidClassification[] newArray(int size) {
            return new MCovidClassification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MCovidClassificationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
