/*
 * Wraps one e-mail address from JSON and can give a masked form of it for display. As a
 * Parcelable, it is written and read through MEmailParcelablePlease, and CREATOR starts from the
 * no-argument constructor.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MEmail implements Parcelable {

    @SerializedName("correo")
    public String _email;

    /**
     * Starts as an empty string rather than null, so getParsedEmail can split it without failing.
     */
    public MEmail() {
        _email = "";
    }

    public MEmail(String _email) {
        this._email = _email;
    }

    public String getEmail() {
        return _email;
    }

    // Masks the local part, keeping only its first and last three characters
    public String getParsedEmail() {
        // An address without "@", or one like "x@" whose split drops the trailing empty part, is
        // returned unchanged. If there are several "@", only the first two segments are kept.
        String sEmail = _email;
        String[] sSplitMail = _email.split("@");
        if (sSplitMail.length >= 2) {
            if (sSplitMail[0].length() > 4) {
                sEmail = "";
                sEmail += sSplitMail[0].substring(0, 1);
                for (int i = 0; i < sSplitMail[0].length() - 4; i++) {
                    sEmail += "_";
                }
                sEmail += sSplitMail[0].substring(sSplitMail[0].length() - 3, sSplitMail[0].length());
                sEmail += "@";
            } else {
                sEmail = sSplitMail[0] + "@";
            }
            sEmail += sSplitMail[1];
        }

        return sEmail;
    }

    public void setEmail(String _email) {
        this._email = _email;
    }

    public static final Parcelable.Creator<MEmail> CREATOR = new Parcelable.Creator<MEmail>() {

        @Override
        public MEmail createFromParcel(Parcel source) {
            MEmail mEmail = new MEmail();
            MEmailParcelablePlease.readFromParcel(mEmail, source);
            return mEmail;
        }

        @Override
        public MEmail[] newArray(int size) {
            return new MEmail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        MEmailParcelablePlease.writeToParcel(this, parcel, i);
    }

}
