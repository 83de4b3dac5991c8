/*
 * Writes every MAppointment field to a Parcel and reads them back in the same sequence: 16
 * strings, 7 ints and the AppointmentType as a Serializable, 24 values in all. Parcel values carry
 * no names, so any field added to MAppointment needs a write and a read at the same position in
 * both methods.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import com.branovio.expedienteunico.models.enums.AppointmentType;

public class MAppointmentParcelablePlease {
  public static void readFromParcel(MAppointment mAppointment, Parcel source) {
    mAppointment._centerName = source.readString();
    mAppointment._areaName = source.readString();
    mAppointment._state = source.readString();
    mAppointment._patientLastName2 = source.readString();
    mAppointment._areaCode = source.readInt();
    mAppointment._office = source.readString();
    // _hour is restored as written, so an hour already derived by getHour survives the round trip.
    mAppointment._hour = source.readString();
    mAppointment._specialityServiceDescription = source.readString();
    // _reason may be null; writeString and readString carry null as null.
    mAppointment._reason = source.readString();
    mAppointment._centerCode = source.readInt();
    mAppointment._specialityName = source.readString();
    mAppointment._codeState = source.readInt();
    mAppointment._serviceName = source.readString();
    mAppointment._date = source.readString();
    mAppointment._section = source.readInt();
    mAppointment._room = source.readString();
    mAppointment._specialityCode = source.readInt();
    mAppointment._observation = source.readString();
    mAppointment._patientLastName1 = source.readString();
    mAppointment._functionary = source.readString();
    mAppointment._patientName = source.readString();
    mAppointment._serviceCode = source.readInt();
    mAppointment._specialityServiceCode = source.readInt();
    // The enum comes back through Java serialization and is cast to AppointmentType; a null _type
    // reads back as null.
    mAppointment._type = (AppointmentType) source.readSerializable();
  }

  public static void writeToParcel(MAppointment mAppointment, Parcel dest, int flags) {
    // The order here defines the layout that readFromParcel follows line for line.
    dest.writeString(mAppointment._centerName);
    dest.writeString(mAppointment._areaName);
    dest.writeString(mAppointment._state);
    dest.writeString(mAppointment._patientLastName2);
    dest.writeInt(mAppointment._areaCode);
    dest.writeString(mAppointment._office);
    dest.writeString(mAppointment._hour);
    dest.writeString(mAppointment._specialityServiceDescription);
    dest.writeString(mAppointment._reason);
    dest.writeInt(mAppointment._centerCode);
    dest.writeString(mAppointment._specialityName);
    dest.writeInt(mAppointment._codeState);
    dest.writeString(mAppointment._serviceName);
    dest.writeString(mAppointment._date);
    dest.writeInt(mAppointment._section);
    dest.writeString(mAppointment._room);
    dest.writeInt(mAppointment._specialityCode);
    dest.writeString(mAppointment._observation);
    dest.writeString(mAppointment._patientLastName1);
    dest.writeString(mAppointment._functionary);
    dest.writeString(mAppointment._patientName);
    dest.writeInt(mAppointment._serviceCode);
    dest.writeInt(mAppointment._specialityServiceCode);
    // Written last, so it must also be read last.
    dest.writeSerializable(mAppointment._type);
  }
}
