/*
 * Models one phone record whose fields Gson maps to the JSON keys in the annotations;
 * MPhoneParcelablePlease packs it into Android parcels in a fixed order. Besides the stored
 * values, it keeps an action code. That code is 0 on a fresh object, and the setters for number,
 * own flag and notifications rewrite it to 1 or 2 depending on whether _id is still -1.
 * setPhoneNumber also overwrites the type from the number's first digit. copy replays the setters
 * and then restores the source's action code and type, and equals leaves the action code out.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MPhone implements Parcelable {
    public static final Parcelable.Creator<MPhone> CREATOR = new Parcelable.Creator<MPhone>() {
        @Override
        public MPhone createFromParcel(Parcel source) {
            MPhone target = new MPhone();
            MPhoneParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPhone[] newArray(int size) {
            return new MPhone[size];
        }
    };

    @SerializedName("tipoTelefono")
    public String _phoneType;
    @SerializedName("numeroTelefono")
    public int _phoneNumber;
    @SerializedName("logPropio")
    public boolean _isOwn;
    @SerializedName("logNotificaciones")
    public boolean _hasNotifications;
    @SerializedName("idTelefono")
    public long _id;
    @SerializedName("accion")
    public int _actionType;

    /**
     * In the setters, -1 for number and id means "not set". An action code of 0 means that no
     * setter has marked a change yet.
     */
    public MPhone() {
        _phoneType = "";
        _phoneNumber = -1;
        _isOwn = false;
        _hasNotifications = false;
        _id = -1;
        _actionType = 0;
    }

    /**
     * Stores every value as given; the action code is not derived here, unlike in the setters.
     */
    public MPhone(String phoneType, int phoneNumber, boolean isOwn,
                  boolean hasNotifications, long id, int actionType) {
        _phoneType = phoneType;
        _phoneNumber = phoneNumber;
        _isOwn = isOwn;
        _hasNotifications = hasNotifications;
        _id = id;
        _actionType = actionType;
    }

    public String getPhoneType() {
        return _phoneType;
    }

    public int getPhoneNumber() {
        return _phoneNumber;
    }

    public long getId() {
        return _id;
    }

    public boolean isOwn() {
        return _isOwn;
    }

    public boolean hasNotifications() {
        return _hasNotifications;
    }

    public int getActionType() {
        return _actionType;
    }

    public void setId(long id) {
        this._id = id;
    }

    public void setOwn(boolean own) {
        // Gives 1 only when there is no id yet but a number has been set. Any other case gives 2,
        // including when both id and number are -1. Example: id -1 with number 5123 gives 1; id 7
        // gives 2.
        if (_id == -1 && _phoneNumber != -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }

        this._isOwn = own;
    }

    public void setHasNotifications(boolean hasNotifications) {
        // Same rule as setOwn. Id -1 with a set number gives 1; everything else gives 2.
        if (_id == -1 && _phoneNumber != -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }

        this._hasNotifications = hasNotifications;
    }

    public void setPhoneType(String phoneType) {
        this._phoneType = phoneType;
    }

    public void setPhoneNumber(int phoneNumber) {
        // Unlike the flag setters, this checks only the id, so a record without an id always gets
        // 1 here.
        if (_id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }

        // The type follows the first character of the decimal text. A leading 5, 6, 7 or 8 gives
        // CEL; anything else gives HAB. A negative number starts with '-' and so gets HAB.
        // Example: 71234 gives CEL, 21234 gives HAB. Any type set earlier is replaced.
        if (Integer.toString(phoneNumber).matches("^(5|6|7|8).*")){
            this._phoneType = "CEL";
        } else {
            this._phoneType = "HAB";
        }
        this._phoneNumber = phoneNumber;
    }

    public void setActionType(int actionType){
        this._actionType = actionType;
    }

    /**
     * The number is set first, while the new object's id is still -1, and the id is set before
     * setOwn. The intermediate action codes are then discarded by the explicit setActionType call.
     */
    public MPhone copy() {
        MPhone object = new MPhone();
        object.setPhoneNumber(this.getPhoneNumber());
        object.setHasNotifications(this.hasNotifications());
        object.setId(this.getId());
        object.setOwn(this.isOwn());
        // After the setters above, which derive an action code of their own.
        object.setActionType(this.getActionType());
        // Set last because setPhoneNumber above chose a type from the digits. This puts back the
        // source's own type; for the default number -1, that would otherwise be HAB.
        object.setPhoneType(this.getPhoneType());
        return object;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MPhone mPhone = (MPhone) o;

        // Compares type, number, own flag, notifications flag and id, but not _actionType. A copy
        // whose pending action differs still counts as equal. A null _phoneType on this side
        // throws NullPointerException.
        return !(!_phoneType.equals(mPhone._phoneType) || _phoneNumber != mPhone._phoneNumber ||
                isOwn() != mPhone.isOwn() || _hasNotifications != mPhone._hasNotifications ||
                _id != mPhone._id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPhoneParcelablePlease.writeToParcel(this, dest, flags);
    }
}
