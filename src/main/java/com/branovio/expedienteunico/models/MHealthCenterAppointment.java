/*
 * Carries the single flag that tells whether a centre allows appointments, read from JSON
 * "permiteCitasWeb". The class writes and reads its own parcel as one byte, and CREATOR calls the
 * Parcel constructor.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MHealthCenterAppointment implements Parcelable {

    @SerializedName("permiteCitasWeb")
    public boolean _centerAllowAppointment;

    public MHealthCenterAppointment(boolean _centerAllowAppointment) {
        this._centerAllowAppointment = _centerAllowAppointment;
    }

    public boolean isCenterAllowAppointment() {
        return _centerAllowAppointment;
    }

    public void setCenterAllowAppointment(boolean _centerAllowAppointment) {
        this._centerAllowAppointment = _centerAllowAppointment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single byte, 1 for true and 0 for false, and the Parcel constructor must read exactly
        // this byte.
        dest.writeByte((byte) (this._centerAllowAppointment ? 1 : 0));
    }

    public MHealthCenterAppointment(Parcel in) {
        // Any non-zero byte reads as true.
        this._centerAllowAppointment = in.readByte() != 0;
    }

    public static final Creator<MHealthCenterAppointment> CREATOR = new Creator<MHealthCenterAppointment>() {
        @Override
        public MHealthCenterAppointment createFromParcel(Parcel source) {
            return new MHealthCenterAppointment(source);
        }

        @Override
        public MHealthCenterAppointment[] newArray(int size) {
            return new MHealthCenterAppointment[size];
        }
    };

}
