/*
 * Rebuilds a DataSet from a Parcel by reading fields in a loop until the parcel position reaches
 * the bound returned by tf2.B at the start. Each field is dispatched on the id that tf2.m gives
 * for it: ids 1, 3, 4 and 1000 fill the data source, raw points, extra sources and version, and
 * any other id is passed to tf2.A.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.RawDataPoint;

import java.util.ArrayList;
import java.util.List;

public final class DataSetCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        int readDown = tf2.B(parcel);

        g50 dataSource = null;

        // Starts as an empty list, so a parcel without id 3 still yields a DataSet with an empty
        // point list, while dataSources stays null and version 0.
        List<RawDataPoint> rawDataPoints = new ArrayList<RawDataPoint>();
        List<g50> dataSources = null;

        int version =  0;

        // Fields may come in any order; the cases only depend on the id, not on position.
        while (parcel.dataPosition() < readDown) {

            int readU = tf2.t(parcel);

            int id = tf2.m(readU);

            switch (id) {

                case 1:
                    dataSource = tf2.f(parcel, readU, g50.CREATOR);
                    break;
                case 3:
                    tf2.w(parcel, readU, rawDataPoints, DataSetCreator.class.getClassLoader());
                    break;
                case 1000:
                    version = tf2.v(parcel, readU);
                    break;
                case 4:
                    dataSources = tf2.k(parcel, readU, g50.CREATOR);
                    break;
                default:
                    tf2.A(parcel, readU);
            }

        }

        // Runs after the loop with the same bound that ended it.
        tf2.l(parcel, readDown);

        return new DataSet(version, dataSource, rawDataPoints, dataSources);

    }

    /**
     * Array of the requested size, with every slot left null.
     */
    @Override public final Object[] newArray (int size) {

        return new DataSet[size];

    }

}
