/*
 * Holds one vaccine dose record read from JSON through Gson field names, and carries it across
 * Android components as a Parcelable. MDoseParcelablePlease does the parcel work, and CREATOR
 * first builds an empty instance and then has the helper fill it. hasFilter matches a search text
 * against every field, so a list of doses can be narrowed by any visible value.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MDose implements Parcelable, FilterableModel {

    @SerializedName("descripcion")
    public String _description;

    @SerializedName("fechaVacunacion")
    public String _vaccinationDate;

    @SerializedName("fabricante")
    public String _maker;

    @SerializedName("lote")
    public String _lot;

    @SerializedName("centroSalud")
    public String _healthCenter;

    /**
     * CREATOR needs this constructor, and it leaves all five fields null until the helper or a
     * setter sets them.
     */
    public MDose() {
    }

    public MDose(String _description, String _vaccinationDate, String _maker, String _lot, String _healthCenter) {
        this._description = _description;
        this._vaccinationDate = _vaccinationDate;
        this._maker = _maker;
        this._lot = _lot;
        this._healthCenter = _healthCenter;
    }

    public String get_description() {
        return _description;
    }

    public String get_healthCenter() {
        return _healthCenter;
    }

    public String get_lot() {
        return _lot;
    }

    public String get_maker() {
        return _maker;
    }

    public String get_vaccinationDate() {
        return _vaccinationDate;
    }

    /**
     * Checks description, vaccination date, maker, lot and health centre in that order, with
     * case-insensitive substring matching, and returns true on the first field that contains the
     * filter. Null fields never match. A null sFilter throws NullPointerException as soon as a
     * checked field is non-null. For example, "lot" and "LOT" both match a lot value of "xLoTy".
     */
    @Override
    public boolean hasFilter(String sFilter) {
        if (get_description() != null && get_description().toUpperCase().contains(sFilter.toUpperCase()))
            return true;

        if (get_vaccinationDate() != null && get_vaccinationDate().toUpperCase().contains(sFilter.toUpperCase()))
            return true;

        if (get_maker() != null && get_maker().toUpperCase().contains(sFilter.toUpperCase()))
            return true;

        if (get_lot() != null && get_lot().toUpperCase().contains(sFilter.toUpperCase()))
            return true;

        return get_healthCenter() != null && get_healthCenter().toUpperCase().contains(sFilter.toUpperCase());
    }

    public void set_description(String _description) {
        this._description = _description;
    }

    public void set_healthCenter(String _healthCenter) {
        this._healthCenter = _healthCenter;
    }

    public void set_lot(String _lot) {
        this._lot = _lot;
    }

    public void set_maker(String _maker) {
        this._maker = _maker;
    }

    public void set_vaccinationDate(String _vaccinationDate) {
        this._vaccinationDate = _vaccinationDate;
    }

    /**
     * Rebuilds a dose from a parcel by creating it with the no-argument constructor and delegating
     * field reads to MDoseParcelablePlease, in the order that writeToParcel used.
     */
    public static final Parcelable.Creator<MDose> CREATOR = new Parcelable.Creator<MDose>() {

        @Override
        public MDose createFromParcel(Parcel source) {
            MDose mDose = new MDose();
            MDoseParcelablePlease.readFromParcel(mDose, source);
            return mDose;
        }

        @Override
        public MDose[] newArray(int size) {
            return new MDose[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        MDoseParcelablePlease.writeToParcel(this, parcel, i);
    }

}
