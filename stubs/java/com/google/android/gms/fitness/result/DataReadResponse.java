// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The result of a history read: a data set per data type read, one bucket per time interval of an aggregate. */
public class DataReadResponse {

    private final List<DataSet> dataSets;
    private final List<Bucket> buckets;

    public DataReadResponse(List<DataSet> dataSets, List<Bucket> buckets) {
        this.dataSets = Collections.unmodifiableList(new ArrayList<>(dataSets));
        this.buckets = Collections.unmodifiableList(new ArrayList<>(buckets));
    }

    /** The data set of the data type read, empty when the read holds none. */
    public DataSet getDataSet(DataType dataType) {
        for (DataSet dataSet : dataSets) {
            if (dataSet.getDataType().equals(dataType)) {
                return dataSet;
            }
        }
        return new DataSet(dataType, Collections.emptyList());
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
