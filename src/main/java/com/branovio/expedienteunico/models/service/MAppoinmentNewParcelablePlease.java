/*
 * Writes an MAppoinmentNew to a Parcel field by field and reads it back the same way. The order is
 * the two identification numbers, the two strings, the three nested Parcelables, then the optional
 * date. Reading relies on exactly this order, so any change to one method must be made in the
 * other too.
 */
package com.branovio.expedienteunico.models.service;

import android.os.Parcel;

import com.branovio.expedienteunico.models.MService;
import com.branovio.expedienteunico.models.MSpeciality;
import com.branovio.expedienteunico.models.personalInformationModels.MHealthCenter;

import java.util.Date;

public class MAppoinmentNewParcelablePlease {

    public static void readFromParcel(MAppoinmentNew mAppoinmentNew, Parcel in) {
        mAppoinmentNew._idType = in.readInt();
        mAppoinmentNew._idNumber = in.readLong();

        mAppoinmentNew._userCode = in.readString();
        mAppoinmentNew._fullName = in.readString();

        mAppoinmentNew._healthCenter = in.readParcelable(MHealthCenter.class.getClassLoader());
        mAppoinmentNew._service = in.readParcelable(MService.class.getClassLoader());
        mAppoinmentNew._speciality = in.readParcelable(MSpeciality.class.getClassLoader());

        // A leading byte of 1 marks a date, and only then is a millisecond long read. A null date
        // therefore takes one byte and comes back null.
        boolean isDatePresent = in.readByte()==1;
        mAppoinmentNew._date = isDatePresent ? new Date(in.readLong()) : null;
    }

    public static void writeToParcel(MAppoinmentNew mAppoinmentNew, Parcel dest, int flags) {
        dest.writeInt(mAppoinmentNew._idType);
        dest.writeLong(mAppoinmentNew._idNumber);

        dest.writeString(mAppoinmentNew._userCode);
        dest.writeString(mAppoinmentNew._fullName);

        dest.writeParcelable(mAppoinmentNew._healthCenter,flags);
        dest.writeParcelable(mAppoinmentNew._service,flags);
        dest.writeParcelable(mAppoinmentNew._speciality,flags);

        dest.writeByte((byte)(mAppoinmentNew._date != null ? 1 : 0));
        if(mAppoinmentNew._date != null) dest.writeLong(mAppoinmentNew._date.getTime());
    }
}
