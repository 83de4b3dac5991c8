/*
 * Carries the list of MVitalSignList entries that Gson reads from the annotated JSON key.
 * MCaptureListParcelablePlease moves that list through a Parcel. The list starts empty when the
 * object is constructed and may be null after unparceling.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MCaptureList implements Parcelable {

    @SerializedName("listaTomas")
    public List<MVitalSignList> captureList;

    /**
     * Gson and the CREATOR both begin with this empty list, and the CREATOR path may then set it
     * to null.
     */
    public MCaptureList() {
        this.captureList = new ArrayList<>();

    }

    public List<MVitalSignList> getCaptureList() {
        return captureList;
    }

    public void setCaptureList(List<MVitalSignList> captureList) {
        // Keeps the given list reference as it is, without copying.
        this.captureList = captureList;
    }

    public static final Creator<MCaptureList> CREATOR = new Creator<MCaptureList>() {
        @Override
        public MCaptureList createFromParcel(Parcel source) {
            // Starts from the empty instance; the helper then sets captureList to the parceled
            // list or to null.
            MCaptureList target = new MCaptureList();
            MCaptureListParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MCaptureList[] newArray(int size) {
            return new MCaptureList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MCaptureListParcelablePlease.writeToParcel(this, dest, flags);
    }
}
