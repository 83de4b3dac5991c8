/*
 * Parcels an MDistrictList as a presence byte followed, only for a non-null list, by the list. The
 * read side mirrors the write side.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MDistrictListParcelablePlease {
    public static void  readFromParcel(MDistrictList target, Parcel in) {
        // Any byte other than 1 leaves the list null.
        boolean readBoolean = in.readByte()==1;
        if(readBoolean) {
            ArrayList<MDistrict> readList = new ArrayList<MDistrict>();
            // The class loader lets Parcel rebuild each element through MDistrict.CREATOR.
            in.readList(readList, MDistrict.class.getClassLoader());
            target._distritos = readList;
        } else {
            target._distritos = null;
        }
    }

    public static void  writeToParcel(MDistrictList source, Parcel dest, int flags) {
        dest.writeByte((byte)(source._distritos != null?1:0));
        if(source._distritos != null) {
            dest.writeList((List)source._distritos);
        }

    }

}
