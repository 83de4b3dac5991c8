/*
 * Holds one contact person's identification, full name, phone and relationship, plus an action
 * code marking the contact as new or changed. Gson fills it from the JSON keys, and
 * MPersonContactParcelablePlease parcels it. The identification type is stored as an int and
 * converted to and from IdType at its getter and setter. setName and setPhoneNumber derive the
 * action code from whether _idNumber is still -1, so the id number must be set before either of
 * them is called.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.IdType;

import com.google.gson.annotations.SerializedName;

public class MPersonContact implements Parcelable {

    public static final Parcelable.Creator<MPersonContact> CREATOR = new Parcelable.Creator<MPersonContact>() {
        @Override
        public MPersonContact createFromParcel(Parcel source) {
            MPersonContact target = new MPersonContact();
            MPersonContactParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MPersonContact[] newArray(int size) {
            return new MPersonContact[size];
        }
    };

    /**
     * Stored as the number from IdType.getNumber(), so Gson and the Parcel carry a plain int.
     * getIdType maps it back through IdType.getFromIndex.
     */
    @SerializedName("tipoIdentificacion")
    public int _idType;

    @SerializedName("numeroIdentificacion")
    public long _idNumber;

    @SerializedName("nombreCompleto")
    public String _name;

    @SerializedName("tipoTelefono")
    public String _phoneType;

    @SerializedName("numeroTelefono")
    public int _phoneNumber;

    @SerializedName("parentesco")
    public MRelationshipType _relationship;

    @SerializedName("idTelefono")
    public int _phoneId;

    /**
     * The value is 0 on a fresh object. setName and setPhoneNumber set it to 1 or 2, and
     * setActionType writes any value directly.
     */
    @SerializedName("accion")
    public int _actionType;

    public MPersonContact() {
        this._idType = IdType.Unknown.getNumber();
        this._idNumber = -1;
        this._name = "";
        this._phoneType = "";
        this._phoneNumber = -1;
        this._relationship = new MRelationshipType();
        this._phoneId = -1;
        this._actionType = 0;
    }

    public MPersonContact(IdType _idType, long _idNumber, String _name, String _phoneType, int _phoneNumber, MRelationshipType _relationship, int _phoneId, int _actionType) {
        this._idType = _idType.getNumber();
        this._idNumber = _idNumber;
        this._name = _name;
        this._phoneType = _phoneType;
        this._phoneNumber = _phoneNumber;
        this._relationship = _relationship;
        this._phoneId = _phoneId;
        this._actionType = _actionType;
    }

    /**
     * The order of calls matters. setIdNumber runs first, so the setters after it see the copied
     * id. setActionType runs last, because setName and setPhoneNumber overwrite the action code.
     * For example, copying a contact with id 42 and action 0 gives 2 after setPhoneNumber, and
     * setActionType then restores 0. The relationship is copied through its own copy(), so the two
     * contacts do not share it.
     */
    public MPersonContact copy() {
        MPersonContact personContact = new MPersonContact();

        personContact.setIdNumber(this.getIdNumber());
        personContact.setName(this.getName());
        personContact.setIdType(this.getIdType());
        personContact.setPhoneNumber(this.getPhoneNumber());
        personContact.setPhoneType(this.getPhoneType());
        personContact.setPhoneId(this.getPhoneId());
        personContact.setRelationShip(this.getRelationShip().copy());
        personContact.setActionType(this.getActionType());

        return personContact;
    }

    /**
     * Compares id number, name, phone type, phone number, relationship and phone id, but not
     * _idType or _actionType. Two contacts that differ only in action code are therefore equal.
     * Name, phone type and relationship must be non-null on the receiver.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MPersonContact that = (MPersonContact) o;

        if (_idNumber != that._idNumber) {
            return false;
        }
        if (!_name.equals(that._name)) {
            return false;
        }
        if (!_phoneType.equals(that._phoneType)) {
            return false;
        }
        if (_phoneNumber != that._phoneNumber) {
            return false;
        }
        if (!_relationship.equals(that._relationship)) {
            return false;
        }
        return _phoneId == that._phoneId;
    }

    public int getActionType() {
        return _actionType;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public IdType getIdType() {
        return IdType.getFromIndex(_idType);
    }

    public String getName() {
        return _name;
    }

    public int getPhoneId() {
        return _phoneId;
    }

    public int getPhoneNumber() {
        return _phoneNumber;
    }

    public String getPhoneType() {
        return _phoneType;
    }

    public MRelationshipType getRelationShip() {
        return _relationship;
    }

    public void setActionType(int actionType) {
        this._actionType = actionType;
    }

    public void setIdNumber(long idNumber) {
        _idNumber = idNumber;
    }

    public void setIdType(IdType idType) {
        this._idType = idType.getNumber();
    }

    public void setName(String name) {
        // 1 marks a new contact (no id number yet), 2 an update of an existing one
        if (_idNumber == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }

        this._name = name;
    }

    public void setPhoneId(int phoneId) {
        _phoneId = phoneId;
    }

    /**
     * Follows the same rule as setName: with _idNumber at -1 the action becomes 1, otherwise 2,
     * and only then is the number stored.
     */
    public void setPhoneNumber(int phoneNumber) {
        if (_idNumber == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._phoneNumber = phoneNumber;
    }

    public void setPhoneType(String phoneType) {
        this._phoneType = phoneType;
    }

    public void setRelationShip(MRelationshipType relationship) {
        this._relationship = relationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MPersonContactParcelablePlease.writeToParcel(this, dest, flags);
    }

}
