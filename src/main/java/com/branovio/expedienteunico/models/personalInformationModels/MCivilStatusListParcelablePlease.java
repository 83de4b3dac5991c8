/*
 * Writes and reads an MCivilStatusList as a presence byte followed, only when the list is
 * non-null, by the list itself. Both methods must keep this order.
 */
package com.branovio.expedienteunico.models.personalInformationModels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class MCivilStatusListParcelablePlease {
    public static void  readFromParcel(MCivilStatusList target, Parcel in) {
        // A byte of 1 means a list follows; any other value yields a null list.
        boolean readBoolean = in.readByte()==1;
        if(readBoolean) {
            ArrayList<MCivilStatus> readList = new ArrayList<MCivilStatus>();
            // The class loader lets Parcel rebuild each element through MCivilStatus.CREATOR.
            in.readList(readList, MCivilStatus.class.getClassLoader());
            target._civilStatusTypes = readList;
        } else {
            target._civilStatusTypes = null;
        }
    }

    public static void  writeToParcel(MCivilStatusList source, Parcel dest, int flags) {
        dest.writeByte((byte)(source._civilStatusTypes != null?1:0));
        if(source._civilStatusTypes != null) {
            dest.writeList((List)source._civilStatusTypes);
        }

    }

}
