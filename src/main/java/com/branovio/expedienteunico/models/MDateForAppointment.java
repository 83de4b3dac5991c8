/*
 * Presents one calendar date as a selectable item with a display name and an int code, for lists
 * that work through MPersonalInformationSelectableItem. MDateForAppointmentParcelablePlease
 * parcels it.
 */
package com.branovio.expedienteunico.models;

import unnamed.DateUtils;
import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;

import java.util.Date;


public class MDateForAppointment implements MPersonalInformationSelectableItem, Parcelable {

    public int _code;
    public String _name;
    public Date _date;

    /**
     * Builds a placeholder with code -1 and no date.
     */
    public MDateForAppointment() {
        _name = "";
        _code = -1;
    }

    public MDateForAppointment(Date date) {

        // The name is the long date format from DateUtils, in upper case.
        _name = DateUtils.formatLongDate(date).toUpperCase();
        // The cast keeps only the low 32 bits of the epoch milliseconds. For example, a getTime()
        // of 4294967301 (2^32 + 5) gives code 5, and some dates give negative codes.
        _code = (int) date.getTime();
        _date = date;
    }

    @Override
    public int getCode() {
        return _code;
    }

    public Date getDate() {
        return _date;
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public void setCode(int code) {
        _code = code;
    }

    public void setDate(Date date) {
        // Changes only the date; the name and code keep their current values.
        this._date = date;
    }

    @Override
    public void setName(String name) {
        // Changes only the shown name; the code and date are unaffected.
        this._name = name;
    }

    public static final Creator<MDateForAppointment> CREATOR = new Creator<MDateForAppointment>() {
        @Override
        public MDateForAppointment createFromParcel(Parcel source) {
            MDateForAppointment target = new MDateForAppointment();
            MDateForAppointmentParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MDateForAppointment[] newArray(int size) {
            return new MDateForAppointment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MDateForAppointmentParcelablePlease.writeToParcel(this, dest, flags);
    }
}
