/*
 * Holds the dates offered for an appointment, as Gson reads them from the annotated JSON key, and
 * exposes them to generic selection code through MPersonalInformationSelectableList. The
 * type-specific accessors and the interface accessors all work on one list field, so a change made
 * through either view is seen by the other. MDateForAppointmentListParcelablePlease does the
 * parceling.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableItem;
import com.branovio.expedienteunico.models.personalInformationModels.MPersonalInformationSelectableList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MDateForAppointmentList implements MPersonalInformationSelectableList, Parcelable {

    @SerializedName("servicios")
    public List<MDateForAppointment> _mDateForAppointmentList;

    public MDateForAppointmentList() {
        // Starts with an empty list; unparceling a null list then sets the field to null.
        _mDateForAppointmentList = new ArrayList<>();
    }

    public MDateForAppointmentList(List<MDateForAppointment> mDateForAppointmentList) {
        this._mDateForAppointmentList = mDateForAppointmentList;
    }

    public List<MDateForAppointment> getDateForAppointmentList() {
        return _mDateForAppointmentList;
    }

    @Override
    public List<MPersonalInformationSelectableItem> getTypeList() {
        // The double cast returns the same list under the interface type, without copying; the
        // cast is unchecked, so the compiler does not verify element types.
        return (List<MPersonalInformationSelectableItem>) (List<?>) _mDateForAppointmentList;
    }

    @Override
    public void setTypeList(List<MPersonalInformationSelectableItem> typeList) {
        // The incoming list is stored as it is; its elements are expected to be
        // MDateForAppointment, since getDateForAppointmentList hands them out under that type.
        this._mDateForAppointmentList = (List<MDateForAppointment>) (List<?>) typeList;
    }

    public void setDateForAppointmentList(List<MDateForAppointment> _mDateForAppointmentList) {
        this._mDateForAppointmentList = _mDateForAppointmentList;
    }

    @Override
    public MPersonalInformationSelectableList clone() {
        // The new object shares the list instance with the original, so adding or removing dates
        // through one shows in the other.
        return new MDateForAppointmentList(_mDateForAppointmentList);
    }

    public static final Creator<MDateForAppointmentList> CREATOR = new Creator<MDateForAppointmentList>() {
        @Override
        public MDateForAppointmentList createFromParcel(Parcel source) {
            MDateForAppointmentList target = new MDateForAppointmentList();
            MDateForAppointmentListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MDateForAppointmentList[] newArray(int size) {
            return new MDateForAppointmentList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MDateForAppointmentListParcelablePlease.writeToParcel(this, dest, flags);
    }
}
