/*
 * Wraps the list of appointment slots that Gson reads from the annotated JSON key, and lets the
 * whole list cross component boundaries as a Parcelable.
 * MAvailableAppointmentsListParcelablePlease does the parceling and writes a presence byte before
 * the list, so a null list comes back as null.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MAvailableAppointmentsList implements Parcelable {

    @SerializedName("cuposDisponibles")
    public List<MAvailableAppointments> _appointmentsList;


    /**
     * Starts with an empty list so callers can add items without a null check; unparceling a null
     * list then replaces it with null.
     */
    public MAvailableAppointmentsList() {
        _appointmentsList = new ArrayList<>();
    }

    public List<MAvailableAppointments> getAppointmentsList() {
        return _appointmentsList;
    }

    public void setAppointmentsList(List<MAvailableAppointments> _appointmentsList) {
        // Stores the given list reference itself, so later changes by the caller show up here.
        this._appointmentsList = _appointmentsList;
    }

    public MAvailableAppointmentsList(List<MAvailableAppointments> _appointmentsList) {
        // Keeps the caller's list instance, not a copy.
        this._appointmentsList = _appointmentsList;
    }

    public static final Parcelable.Creator<MAvailableAppointmentsList> CREATOR = new Parcelable.Creator<MAvailableAppointmentsList>() {
        @Override
        public MAvailableAppointmentsList createFromParcel(Parcel source) {
            MAvailableAppointmentsList target = new MAvailableAppointmentsList();
            MAvailableAppointmentsListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MAvailableAppointmentsList[] newArray(int size) {
            return new MAvailableAppointmentsList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MAvailableAppointmentsListParcelablePlease.writeToParcel(this, dest, flags);
    }
}
