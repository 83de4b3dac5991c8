/*
 * Writes and reads an MCantonList's list through a Parcel, with a presence byte in front. Because
 * of that byte, a null list comes back as null after the round trip instead of turning into an
 * empty list.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * @object : MCantonListParcelablePlease
 * @dsc : parcelable object for the MCantonList object
 */

public class MCantonListParcelablePlease {

    public static void writeToParcel(MCantonList model, Parcel dest, int flags) {
        // 1 means a list follows and 0 means null. readFromParcel checks for exactly 1 before it
        // reads the list.
        dest.writeByte((byte) (model._cantones != null ? 1 : 0));
        if (model._cantones != null) {
            dest.writeList(model._cantones);
        }
    }

    public static void readFromParcel(MCantonList model, Parcel source) {
        boolean _cantones = source.readByte() == 1;
        if (_cantones) {
            List<MCanton> _cantonesTemp = new ArrayList<MCanton>();
            // writeList stores each element together with its class name, so rebuilding the
            // elements needs a class loader that can see MCanton.
            source.readList(_cantonesTemp, MCanton.class.getClassLoader());
            model._cantones = _cantonesTemp;
        } else {
            model._cantones = null;
        }

    }

}
