/*
 * Rebuilds a StringPairParcelable from a parcel in the SafeParcel layout. A header gives the end
 * position, then fields are read by id until that position: fields 1 and 2 as strings, and any
 * other id skipped. A field absent from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override // android.os.Parcelable.Creator
    public final StringPairParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 goes first in the constructor and field 2 second, whatever order they arrived
        // in.
        return new StringPairParcelable(str2, str);
    }

    @Override // android.os.Parcelable.Creator
    public final StringPairParcelable[] newArray(int i) {
        return new StringPairParcelable[i];
    }
}
