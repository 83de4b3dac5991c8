/*
 * Groups a cell phone, a home phone and a contact person, mapped by Gson to the JSON keys in the
 * annotations and parcelled through MPhoneListParcelablePlease in a fixed order. The default
 * constructor fills all three members with fresh objects. copy builds a deep copy by calling each
 * member's own copy. equals compares the three members one by one, so two lists match only when
 * each pair matches under its own equals.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MPhoneList implements Parcelable {
    public static final Parcelable.Creator<MPhoneList> CREATOR = new Parcelable.Creator<MPhoneList>() {
        @Override
        public MPhoneList createFromParcel(Parcel source) {
            MPhoneList target = new MPhoneList();
            MPhoneListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPhoneList[] newArray(int size) {
            return new MPhoneList[size];
        }
    };

    @SerializedName("celular")
    public MPhone _cellPhone;
    @SerializedName("habitacion")
    public MPhone _homePhone;
    @SerializedName("personaContacto")
    public MPersonContact _contact;

    /**
     * Starting with non-null members lets copy and equals run on a default instance without a
     * NullPointerException. The two MPhone objects begin with number and id at -1.
     */
    public MPhoneList() {
        _cellPhone = new MPhone();
        _homePhone = new MPhone();
        _contact = new MPersonContact();
    }

    /**
     * Keeps the references passed in; nulls are stored as they are and would make copy or equals
     * throw.
     */
    public MPhoneList(MPhone cellPhone, MPhone homePhone, MPersonContact contact) {
        _cellPhone = cellPhone;
        _homePhone = homePhone;
        _contact = contact;
    }

    public MPhone getCellPhone() {
        return _cellPhone;
    }

    public MPhone getHomePhone() {
        return _homePhone;
    }

    public MPersonContact getContact() {
        return _contact;
    }

    public void setCellPhone(MPhone phone) {
        _cellPhone = phone;
    }

    public void setContact(MPersonContact contact) {
        _contact = contact;
    }

    public void setHomePhone(MPhone phone) {
        _homePhone = phone;
    }

    /**
     * Each member is duplicated through its own copy method rather than shared. Edits on the copy
     * therefore leave this object's phones and contact unchanged. For MPhone, this keeps the
     * action code and type.
     */
    public MPhoneList copy() {
        MPhoneList object = new MPhoneList();
        object.setCellPhone(this.getCellPhone().copy());
        object.setContact(this.getContact().copy());
        object.setHomePhone(this.getHomePhone().copy());

        return object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MPhoneList that = (MPhoneList) o;

        // True only when the cell phones, home phones and contacts all match pairwise. A null
        // member on this side throws. Because MPhone.equals skips the action code, two lists that
        // differ only in pending actions are equal.
        return !(!_cellPhone.equals(that._cellPhone) || !_homePhone.equals(that._homePhone) ||
                !_contact.equals(that._contact));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPhoneListParcelablePlease.writeToParcel(this, dest, flags);
    }

}
