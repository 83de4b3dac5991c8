/*
 * Holds one diagnosis record whose four text fields are filled from JSON by Gson under the names
 * on each field, and passes it between Android components as a Parcelable. Parcel reading and
 * writing go through MDiagnosticParcelablePlease, and createFromParcel starts from the no-argument
 * constructor before the helper fills the fields. hasFilter lets a list keep only the records that
 * match a search text.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MDiagnostic implements Parcelable, FilterableModel {

    @SerializedName("descripcionCIE10")
    public String _descriptionCIE10;

    @SerializedName("fechaRegistro")
    public String _registerDate;

    @SerializedName("tipoDX")
    public String _typeDx;

    @SerializedName("estado")
    public String _status;

    /**
     * CREATOR uses this constructor and fills the fields afterwards, so all four fields start
     * null.
     */
    public MDiagnostic() {
    }

    public MDiagnostic(String _descriptionCIE10, String _registerDate, String _typeDx, String _status) {
        this._descriptionCIE10 = _descriptionCIE10;
        this._registerDate = _registerDate;
        this._typeDx = _typeDx;
        this._status = _status;
    }

    public String getDescriptionCIE10() {
        return _descriptionCIE10;
    }

    public String getRegisterDate() {
        return _registerDate;
    }

    public String getStatus() {
        return _status;
    }

    public String getTypeDx() {
        return _typeDx;
    }

    /**
     * Does a case-insensitive substring match on status, then register date, then CIE10
     * description, and stops at the first hit. The diagnosis type is not searched, and null fields
     * are skipped. sFilter must not be null, because every check calls toUpperCase on it. For
     * example, the filter "tens" matches a description of "HIPERTENSION".
     */
    @Override
    public boolean hasFilter(String sFilter) {
        if (getStatus() != null && getStatus().toUpperCase().contains(sFilter.toUpperCase()))
            return true;

        if (getRegisterDate() != null && getRegisterDate().toUpperCase().contains(sFilter.toUpperCase()))
            return true;

        return getDescriptionCIE10() != null && getDescriptionCIE10().toUpperCase().contains(sFilter.toUpperCase());

    }

    public void setDescriptionCIE10(String _descriptionCIE10) {
        this._descriptionCIE10 = _descriptionCIE10;
    }

    public void setRegisterDate(String _registerDate) {
        this._registerDate = _registerDate;
    }

    public void setStatus(String _status) {
        this._status = _status;
    }

    public void setTypeDx(String _typeDx) {
        this._typeDx = _typeDx;
    }

    public static final Parcelable.Creator<MDiagnostic> CREATOR = new Parcelable.Creator<MDiagnostic>() {

        @Override
        public MDiagnostic createFromParcel(Parcel source) {
            MDiagnostic mDiagnostic = new MDiagnostic();
            MDiagnosticParcelablePlease.readFromParcel(mDiagnostic, source);
            return mDiagnostic;
        }

        @Override
        public MDiagnostic[] newArray(int size) {
            return new MDiagnostic[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        MDiagnosticParcelablePlease.writeToParcel(this, parcel, i);
    }

}
