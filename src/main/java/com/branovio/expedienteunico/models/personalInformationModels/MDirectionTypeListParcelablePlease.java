/*
 * Parcels an MDirectionTypeList as a presence byte, then the list only when it is non-null.
 * Reading follows the same order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MDirectionTypeListParcelablePlease {
    public static void  readFromParcel(MDirectionTypeList target, Parcel in) {
        // A byte of 1 means a list follows; any other value gives null.
        boolean readBoolean = in.readByte()==1;
        if(readBoolean) {
            ArrayList<MDirectionType> readList = new ArrayList<MDirectionType>();
            // The class loader lets Parcel rebuild each element through MDirectionType.CREATOR.
            in.readList(readList, MDirectionType.class.getClassLoader());
            target._typeList = readList;
        } else {
            target._typeList = null;
        }
    }

    public static void  writeToParcel(MDirectionTypeList source, Parcel dest, int flags) {
        dest.writeByte((byte)(source._typeList != null?1:0));
        if(source._typeList != null) {
            dest.writeList((List)source._typeList);
        }

    }

}
