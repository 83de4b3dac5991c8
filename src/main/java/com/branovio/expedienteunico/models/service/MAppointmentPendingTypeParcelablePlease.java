/*
 * Parcels the list in MAppointmentPendingType the same way as the historical helper: a 1 byte
 * followed by the list, or a lone 0 byte for null. Reading builds a fresh ArrayList and loads the
 * elements with MAppointment's class loader, so a non-null restored list is an ArrayList whatever
 * list type was written.
 */
package com.branovio.expedienteunico.models.service;

import android.os.Parcel;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.ArrayList;

public class MAppointmentPendingTypeParcelablePlease {

    public static void readFromParcel(MAppointmentPendingType mAppointmentPendingType, Parcel in) {
        boolean mAppointmentsIsPresent = in.readByte()==1;

        if (mAppointmentsIsPresent) {
            mAppointmentPendingType.mAppointments = new ArrayList<>();
            in.readList(mAppointmentPendingType.mAppointments, MAppointment.class.getClassLoader());
        } else
            mAppointmentPendingType.mAppointments = null;
    }

    public static void writeToParcel(MAppointmentPendingType mAppointmentPendingType, Parcel dest, int flags) {
        dest.writeByte((byte)(mAppointmentPendingType.mAppointments!=null ? 1 : 0));
        if(mAppointmentPendingType.mAppointments!=null) dest.writeList(mAppointmentPendingType.mAppointments);

    }
}
