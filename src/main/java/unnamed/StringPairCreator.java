/*
 * Parcelable creator that reads fields up to the header's end position into a StringPair: id 1
 * fills the first string and id 2 the second.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        int i = ParcelReader.readObjectHeader(parcel);
        String s = null;
        String s1 = null;
        while (parcel.dataPosition() < i) 
        {
            int j = ParcelReader.readFieldHeader(parcel);
            int k = ParcelReader.getFieldId(j);
            // Any other id is skipped. A missing id leaves its string null, and a repeated id
            // keeps the last value read.
            if (k != 1)
            {
                if (k != 2)
                {
                    ParcelReader.skipField(parcel, j);
                } else
                {
                    s1 = ParcelReader.readString(parcel, j);
                }
            } else
            {
                s = ParcelReader.readString(parcel, j);
            }
        }
        ParcelReader.ensureAtEnd(parcel, i);
        return new StringPair(s, s1);
    }

    public final Object[] newArray(int i)
    {
        return new StringPair[i];
    }
}
