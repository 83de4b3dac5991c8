/*
 * Copies the one string of MAppointmentDays to and from a Parcel, writing through the getter and
 * reading straight into the field. A null string comes back as null.
 */
package com.branovio.expedienteunico.models.service;

import android.os.Parcel;

public class MAppointmentDaysParcelablePlease {

    public static void readFromParcel(MAppointmentDays mAppointmentDays, Parcel in) {
        mAppointmentDays._appointmentDays = in.readString();
    }

    public static void writeToParcel(MAppointmentDays mAppointmentDays, Parcel dest, int flags) {
        dest.writeString(mAppointmentDays.getAppointmentDays());
    }
}
