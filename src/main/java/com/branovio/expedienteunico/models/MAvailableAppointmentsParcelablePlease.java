/*
 * Copies every field of MAvailableAppointments into a Parcel and back in one fixed sequence. A
 * parcel carries no field names, so readFromParcel must consume values in exactly the order and
 * with exactly the types that writeToParcel produced them. A new field has to be added at the same
 * position in both methods. String fields may be null, because writeString and readString carry
 * null through.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MAvailableAppointmentsParcelablePlease {

    public static void readFromParcel(MAvailableAppointments target, Parcel source) {
        target._date = source.readString();
        target._hour = source.readString();
        target._patientType = source.readInt();
        target._code = source.readInt();
        // readLong pairs with writeLong below; reading this value as an int would shift every
        // value after it.
        target._id = source.readLong();
        target.section = source.readInt();
        target._hourType = source.readInt();
        target._scheduleType = source.readInt();
        target._profesionalType = source.readInt();
        target._profesionalCode = source.readString();
        target._consultoryCode = source.readInt();
        target._consultoryDescription = source.readString();
        target._profesionalName = source.readString();
        // _email comes back from the parcel, so the session lookup in the full constructor never
        // runs for unparceled objects.
        target._email = source.readString();
    }

    /**
     * The third argument is not used.
     */
    public static void writeToParcel(MAvailableAppointments source, Parcel dest, int i) {
        dest.writeString(source._date);
        dest.writeString(source._hour);
        dest.writeInt(source._patientType);
        dest.writeInt(source._code);
        dest.writeLong(source._id);
        dest.writeInt(source.section);
        dest.writeInt(source._hourType);
        dest.writeInt(source._scheduleType);
        dest.writeInt(source._profesionalType);
        dest.writeString(source._profesionalCode);
        dest.writeInt(source._consultoryCode);
        dest.writeString(source._consultoryDescription);
        dest.writeString(source._profesionalName);
        dest.writeString(source._email);
    }
}
