/*
 * Parcels the list in MAppointmentHistoricalType behind a presence byte, so a null list and an
 * empty list stay distinct. A null list writes only a 0 byte and reads back as null. An empty list
 * writes 1 plus the list and reads back as a new empty ArrayList.
 */
package com.branovio.expedienteunico.models.service;

import android.os.Parcel;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.ArrayList;

public class MAppointmentHistoricalTypeParcelablePlease {

    public static void readFromParcel(MAppointmentHistoricalType mAppointmentPendingType, Parcel in) {
        boolean mAppointmentsIsPresent = in.readByte()==1;

        if (mAppointmentsIsPresent) {
            mAppointmentPendingType._mAppointments = new ArrayList<>();
            in.readList(mAppointmentPendingType._mAppointments, MAppointment.class.getClassLoader());
        } else
            mAppointmentPendingType._mAppointments = null;
    }

    public static void writeToParcel(MAppointmentHistoricalType mAppointmentHistoricalType, Parcel dest, int flags) {
        dest.writeByte((byte)(mAppointmentHistoricalType._mAppointments!=null ? 1 : 0));
        if(mAppointmentHistoricalType._mAppointments!=null) dest.writeList(mAppointmentHistoricalType._mAppointments);

    }
}
