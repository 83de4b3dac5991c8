/*
 * Writes an MDirection to a Parcel field by field and reads it back in exactly the same order:
 * flag byte, id, five nested Parcelables, description, action code, type. Changing the order on
 * one side only misreads every later field.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

public class MDirectionParcelablePlease {
    public static void  readFromParcel(MDirection target, Parcel in) {
        // The flag is stored as a byte: 1 for true, 0 for false.
        target._indicator = in.readByte()==1;
        target._id = in.readLong();
        target._province = in.readParcelable(MProvince.class.getClassLoader());
        target._canton = in.readParcelable(MCanton.class.getClassLoader());
        target._district = in.readParcelable(MDistrict.class.getClassLoader());
        target._town = in.readParcelable(MTown.class.getClassLoader());
        target._healthCenter = in.readParcelable(MHealthCenter.class.getClassLoader());
        target._description = in.readString();
        // Read straight into the field, bypassing the stamping setters, so the action code comes
        // back unchanged.
        target._actionType = in.readInt();
        target._type = in.readParcelable(MDirectionType.class.getClassLoader());
    }

    public static void  writeToParcel(MDirection source, Parcel dest, int flags) {
        dest.writeByte((byte)(source._indicator ?1:0));
        dest.writeLong(source._id);
        // writeParcelable records the class name with each item, and a null nested item is written
        // and read back as null.
        dest.writeParcelable(source._province, flags);
        dest.writeParcelable(source._canton, flags);
        dest.writeParcelable(source._district, flags);
        dest.writeParcelable(source._town, flags);
        dest.writeParcelable(source._healthCenter, flags);
        dest.writeString(source._description);
        dest.writeInt(source._actionType);
        dest.writeParcelable(source._type, flags);
    }

}
