/*
 * A parcelable request naming a sensor data source, a listener, and sampling and batch intervals
 * in microseconds. The constructor turns the listener IBinder into a FitnessSensorListener.
 * writeToParcel turns it back with asBinder and writes the four values as fields 1 to 4 between
 * beginning and finishing an object header.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class SensorServiceRequest extends BaseSafeParcelable {

  public static final Parcelable.Creator<SensorServiceRequest> CREATOR = new SensorServiceRequestCreator();
  public final SensorDataSource dataSource;
  public final FitnessSensorListener listener;
  public final long samplingRateMicros;
  public final long batchIntervalMicros;

  public SensorServiceRequest(
      SensorDataSource dataSource,
      IBinder listener,
      long samplingRateMicros,
      long batchIntervalMicros) {
    this.dataSource = dataSource;
    this.listener = FitnessSensorListenerStub.asInterface(listener);
    this.samplingRateMicros = samplingRateMicros;
    this.batchIntervalMicros = batchIntervalMicros;
  }

  public SensorDataSource getDataSource() {
    return this.dataSource;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SensorServiceRequest)) {
      return false;
    }
    SensorServiceRequest r = (SensorServiceRequest) other;
    // listener is left out of equals and hashCode, so two requests with the same source and
    // intervals match even when their listeners differ.
    return ObjectUtils.equal(dataSource, r.dataSource)
        && samplingRateMicros == r.samplingRateMicros
        && batchIntervalMicros == r.batchIntervalMicros;
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hash(dataSource, samplingRateMicros, batchIntervalMicros);
  }

  @Override
  public String toString() {
    // Shows only the data source, not the listener or the intervals.
    return String.format("FitnessSensorServiceRequest{%s}", dataSource);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // pos from beginObjectHeader must reach finishObjectHeader after the last field is written.
    int pos = ParcelWriter.beginObjectHeader(dest);
    ParcelWriter.writeParcelable(dest, 1, getDataSource(), flags, false);
    ParcelWriter.writeIBinder(dest, 2, listener.asBinder(), false);
    ParcelWriter.writeLong(dest, 3, samplingRateMicros);
    ParcelWriter.writeLong(dest, 4, batchIntervalMicros);
    ParcelWriter.finishObjectHeader(dest, pos);
  }
}
