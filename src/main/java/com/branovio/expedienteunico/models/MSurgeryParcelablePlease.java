/*
 * Serializes an MSurgery field by field to a Parcel and reads it back: two enums as Serializable,
 * then ints and strings in one fixed sequence. A Parcel holds no field names, so readFromParcel
 * must consume values in exactly the order writeToParcel produced them. Swapping two adjacent
 * readString calls would silently put, for example, the speciality name into the speciality code.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

public class MSurgeryParcelablePlease {
    public static void readFromParcel(MSurgery object, Parcel in) {
        // These casts rely on the Parcel holding a SurgeryStatus and then a SurgeryMode at these
        // positions; if the stream is out of step, a cast here fails with ClassCastException.
        object._surgeryStatus = (SurgeryStatus) in.readSerializable();
        object._surgeryMode = (SurgeryMode) in.readSerializable();
        object._healthCenterCode = in.readInt();
        object._healthCenterName = in.readString();
        object._specialtyCode = in.readString();
        object._specialtyName = in.readString();
        object._diagnosticCode = in.readString();
        object._diagnostic = in.readString();
        object._procedureCode = in.readString();
        object._procedure = in.readString();
        object._surgeryDate = in.readString();
        object._surgeryListPosition = in.readInt();
        object._completionPercentage = in.readInt();
        object._ResolvedTotal = in.readInt();
        object._emergenciesTotal = in.readInt();
        object._schedulerDate = in.readString();
        object._registerDate = in.readString();
    }
    public static void writeToParcel(MSurgery object, Parcel dest, int flags) {
        dest.writeSerializable(object._surgeryStatus);
        dest.writeSerializable(object._surgeryMode);
        dest.writeInt(object._healthCenterCode);
        dest.writeString(object._healthCenterName);
        dest.writeString(object._specialtyCode);
        dest.writeString(object._specialtyName);
        dest.writeString(object._diagnosticCode);
        dest.writeString(object._diagnostic);
        dest.writeString(object._procedureCode);
        dest.writeString(object._procedure);
        dest.writeString(object._surgeryDate);
        dest.writeInt(object._surgeryListPosition);
        dest.writeInt(object._completionPercentage);
        dest.writeInt(object._ResolvedTotal);
        dest.writeInt(object._emergenciesTotal);
        dest.writeString(object._schedulerDate);
        dest.writeString(object._registerDate);
    }
}
