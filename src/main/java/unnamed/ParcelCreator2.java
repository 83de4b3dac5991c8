/*
 * Rebuilds an oo3 from a parcel written as a sequence of tagged fields. The tf2 helpers give the
 * end position, read each field's header and value, skip unknown fields and finish the read at the
 * end position. Fields 1–6 become the six int constructor arguments in order, field 7 the boolean
 * and field 8 the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Fields are read until the parcel position reaches this end value. The same value goes to
        // tf2.l once the loop finishes.
        final int end = tf2.B(parcel);
        // Defaults for absent fields: a parcel carrying only field 8 yields oo3(0, 0, 0, 0, 0, 0,
        // false, str).
        int intValue = 0;
        int i = 0;
        int j = 0;
        int k = 0;
        int l = 0;
        int m = 0;
        boolean booleanValue = false;
        String str = null;
        while (parcel.dataPosition() < end) {
            final int header = tf2.t(parcel);
            // The id from tf2.m picks the slot. If an id appears twice, the later value overwrites
            // the earlier one.
            switch (tf2.m(header)) {
                case 1: {
                    intValue = tf2.v(parcel, header);
                    break;
                }
                case 2: {
                    i = tf2.v(parcel, header);
                    break;
                }
                case 3: {
                    j = tf2.v(parcel, header);
                    break;
                }
                case 4: {
                    k = tf2.v(parcel, header);
                    break;
                }
                case 5: {
                    l = tf2.v(parcel, header);
                    break;
                }
                case 6: {
                    m = tf2.v(parcel, header);
                    break;
                }
                case 7: {
                    booleanValue = tf2.n(parcel, header);
                    break;
                }
                case 8: {
                    str = tf2.g(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids go to tf2.A so the loop can move past them. Newer fields are
                    // therefore ignored rather than rejected.
                    tf2.A(parcel, header);
                    break;
                }
            }
        }
        tf2.l(parcel, end);
        return new oo3(intValue, i, j, k, l, m, booleanValue, str);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Typed oo3 array of the requested size, as Parcelable.Creator expects for arrays.
        return new oo3[n];
    }
}
