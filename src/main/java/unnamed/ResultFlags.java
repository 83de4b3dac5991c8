/*
 * Parcelable pair of an int flags value and a success flag, written as fields 2 and 3 inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultFlags extends BaseSafeParcelable {

  public static final Parcelable.Creator<ResultFlags> CREATOR = new ResultFlagsCreator();
  public int flags;
  public boolean success;

  public ResultFlags(int flags, boolean success) {
    this.flags = flags;
    this.success = success;
  }

  public ResultFlags() {
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int postSize = ParcelWriter.beginObjectHeader(dest);
    // this.flags is needed here because the flags parameter hides the field.
    ParcelWriter.writeInt(dest, 2, this.flags);
    ParcelWriter.writeBoolean(dest, 3, success);
    ParcelWriter.finishObjectHeader(dest, postSize);
  }
}
