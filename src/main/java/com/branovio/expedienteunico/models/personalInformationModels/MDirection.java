/*
 * Models one address: a main-address flag, an id, nested province, canton, district, town and
 * health-center items, a free-text description, an address type and an action code. Gson maps it
 * from the JSON keys shown, MDirectionParcelablePlease carries it through a Parcel, and copy gives
 * a deep copy for editing. Each location, description and type setter also stamps _actionType: 1
 * while _id is still -1, and 2 once an id is set. For an existing address to be stamped 2, setId
 * must run before those setters.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MDirection implements Parcelable {
    @SerializedName("indPrincipal") public boolean _indicator;
    /**
     * -1 marks an address that has no id yet; the constructor and the stamping setters depend on
     * this value.
     */
    @SerializedName("conPersonaDireccion") public long _id;
    @SerializedName("provincia") public MProvince _province;
    @SerializedName("canton") public MCanton _canton;
    @SerializedName("distrito") public MDistrict _district;
    @SerializedName("barrio") public MTown _town;
    @SerializedName("centroSalud") public MHealthCenter _healthCenter;
    @SerializedName("dscDireccion") public String _description;
    /**
     * Changed by the location, description and type setters, never by setId or setIndicator. It
     * stays 0 until the first stamping setter runs.
     */
    @SerializedName("accion") public int _actionType;
    @SerializedName("tipoDireccion") public MDirectionType _type;

    /**
     * The defaults are empty nested items rather than nulls, so equals and copy can call methods
     * on them at once.
     */
    public MDirection() {
        _indicator = true;
        _id = -1;
        _province = new MProvince();
        _canton = new MCanton();
        _district = new MDistrict();
        _town = new MTown();
        _healthCenter = new MHealthCenter();
        _description = "";
        _actionType = 0;
        _type = new MDirectionType();
    }


    public MDirection(boolean principal, long id, MProvince province, MCanton canton, MDistrict district, MTown town, MHealthCenter healthCenter, String description, int actionType, MDirectionType type) {
        _indicator = principal;
        _id = id;
        _province = province;
        _canton = canton;
        _district = district;
        _town = town;
        _healthCenter = healthCenter;
        _description = description;
        _actionType = actionType;
        _type = type;
    }

    /**
     * Deep copy built through the setters: each nested item is copied by its own copy method,
     * while strings and the flag are assigned. The new object's _id is -1 while those setters run,
     * so its _actionType ends as 1 even after the id is copied. For example, a source with id 42
     * gives a copy with id 42 and action 1. A null nested field makes this throw
     * NullPointerException.
     */
    public MDirection copy() {
        MDirection direction = new MDirection();

        direction.setCanton(this.getCanton().copy());
        direction.setDistrict(this.getDistrict().copy());
        direction.setProvince(this.getProvince().copy());
        direction.setTown(this.getTown().copy());
        direction.setHealthCenter(this.getHealthCenter().copy());
        direction.setType(this.getType().copy());
        direction.setDescription(this.getDescription());
        direction.setIndicator(this.isIndicator());

        // The id is copied only after the setters have run, so it does not change the action code
        // they set.
        direction.setId(this.getId());
        direction.setType(this.getType().copy());
        return direction;
    }

    /**
     * Compares every field except _actionType, so two addresses with the same data but different
     * action codes are equal. Nested fields must be non-null.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MDirection direction = (MDirection) o;

        return _indicator == direction._indicator && _id == direction._id && _province.equals(direction._province) && _canton.equals(direction._canton) && _district.equals(direction._district) && _town.equals(direction._town) && _healthCenter.equals(direction._healthCenter) && _description.equals(direction._description) && _type.equals(direction._type);

    }

    public MCanton getCanton() {
        return _canton;
    }

    public String getDescription() {
        return _description;
    }

    public MDistrict getDistrict() {
        return _district;
    }

    public MHealthCenter getHealthCenter() {
        return _healthCenter;
    }

    public long getId() {
        return _id;
    }

    public MProvince getProvince() {
        return _province;
    }

    public MTown getTown() {
        return _town;
    }

    public MDirectionType getType() {
        return _type;
    }

    public boolean isIndicator() {
        return _indicator;
    }

    /**
     * Same stamping rule as the other location setters: 1 when there is no id yet, 2 otherwise.
     */
    public void setCanton(MCanton _canton) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._canton = _canton;
    }

    public void setDescription(String description) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._description = description;
    }

    public void setDistrict(MDistrict _district) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._district = _district;
    }

    public void setHealthCenter(MHealthCenter _healthCenter) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._healthCenter = _healthCenter;
    }

    /**
     * Does not touch _actionType; call it first if the stamp set by the other setters should
     * reflect this id.
     */
    public void setId(long id) {
        this._id = id;
    }

    public void setIndicator(boolean indicator) {
        _indicator = indicator;
    }

    public void setProvince(MProvince _province) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._province = _province;
    }

    public void setTown(MTown _town) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._town = _town;
    }

    public void setType(MDirectionType _type) {
        if (this._id == -1) {
            this._actionType = 1;
        } else {
            this._actionType = 2;
        }
        this._type = _type;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        MDirectionParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * The helper reads the fields in the order writeToParcel wrote them, overwriting the defaults
     * set by the constructor.
     */
    public static final Parcelable.Creator<MDirection> CREATOR = new Parcelable.Creator<MDirection>() {
        public MDirection createFromParcel(Parcel source) {
            MDirection target = new MDirection();
            MDirectionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MDirection[] newArray(int size) {
            return new MDirection[size];
        }
    };
}
