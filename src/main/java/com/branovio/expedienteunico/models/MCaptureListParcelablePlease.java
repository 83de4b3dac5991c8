/*
 * Parcels MCaptureList as a presence byte, 1 when the list exists and 0 when it is null, with the
 * list following only in the first case.
 */
package com.branovio.expedienteunico.models;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MCaptureListParcelablePlease {

    public static void readFromParcel(MCaptureList target, Parcel source) {
        byte _mShortCodesListMask = source.readByte();
        if (_mShortCodesListMask == 1) {
            List<MVitalSignList> vitalSignList = new ArrayList<MVitalSignList>();
            // The MVitalSignList class loader lets readList find each element's type when it
            // rebuilds the entries.
            source.readList(vitalSignList, MVitalSignList.class.getClassLoader());
            target.captureList = vitalSignList;
        } else {
            // Any mask other than 1 gives null, not an empty list.
            target.captureList = null;
        }
    }

    public static void writeToParcel(MCaptureList source, Parcel dest, int flags) {
        byte _mShortCodesListMask = (byte) ((source.captureList != null) ? 0x1 : 0x0);
        dest.writeByte(_mShortCodesListMask);
        if (source.captureList != null)
            dest.writeList(source.captureList);
    }
}
