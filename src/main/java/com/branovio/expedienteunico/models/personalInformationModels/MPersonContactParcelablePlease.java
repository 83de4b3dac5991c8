/*
 * Writes every MPersonContact field to a Parcel and reads them back in the same sequence, nesting
 * the relationship as a Parcelable.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MPersonContactParcelablePlease {

    public static void readFromParcel(MPersonContact data, Parcel in) {
        data._idType = in.readInt();
        data._idNumber = in.readLong();
        data._name = in.readString();
        data._phoneType = in.readString();
        data._phoneNumber = in.readInt();
        // readParcelable uses MRelationshipType's class loader to find its CREATOR, and it yields
        // null if a null relationship was written.
        data._relationship = in.readParcelable(com.branovio.expedienteunico.models.personalInformationModels.MRelationshipType.class.getClassLoader());
        data._phoneId = in.readInt();
        // The action code is parceled too, so a pending new or update state survives the round
        // trip.
        data._actionType = in.readInt();
    }

    public static void writeToParcel(MPersonContact data, Parcel dest, int flags) {
        dest.writeInt(data._idType);
        dest.writeLong(data._idNumber);
        dest.writeString(data._name);
        dest.writeString(data._phoneType);
        dest.writeInt(data._phoneNumber);
        dest.writeParcelable(data._relationship, flags);
        dest.writeInt(data._phoneId);
        dest.writeInt(data._actionType);
    }
}
