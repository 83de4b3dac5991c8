/*
 * Parcelable creator that rebuilds a SevenFieldRecord by reading tagged string fields up to the
 * end position taken from the object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenFieldRecordCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readObjectHeader(parcel);
        String s = null;
        String s1 = null;
        String s2 = null;
        String s3 = null;
        String s4 = null;
        String s5 = null;
        String s6 = null;
        // Fields may arrive in any order. Ids 2 to 8 fill the seven strings in constructor order,
        // and any other id, including 1, is skipped. An id that appears twice keeps its last
        // value.
        while (parcel.dataPosition() < i) 
        {
            int j = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(j))
            {
            default:
                ParcelReader.skipField(parcel, j);
                break;

            case 2:
                s = ParcelReader.readString(parcel, j);
                break;

            case 3:
                s1 = ParcelReader.readString(parcel, j);
                break;

            case 4:
                s2 = ParcelReader.readString(parcel, j);
                break;

            case 5:
                s3 = ParcelReader.readString(parcel, j);
                break;

            case 6:
                s4 = ParcelReader.readString(parcel, j);
                break;

            case 7:
                s5 = ParcelReader.readString(parcel, j);
                break;

            case 8:
                s6 = ParcelReader.readString(parcel, j);
                break;
            }
        }
        // Fields that were absent stay null in the record. The end position goes to ensureAtEnd
        // once the loop finishes.
        ParcelReader.ensureAtEnd(parcel, i);
        return new SevenFieldRecord(s, s1, s2, s3, s4, s5, s6);
    }

    /**
     * Typed array of the requested length, used for reading Parcelable arrays.
     */
    public final Object[] newArray(int i)
    {
        return new SevenFieldRecord[i];
    }
}
