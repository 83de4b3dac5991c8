// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The aggregated data of one time interval of a bucketed read. */
public final class Bucket {

    private final List<DataSet> dataSets;

    /**
     * Unlike a Google Fit Bucket, this one has no start or end time, only its data sets.
     */
    public Bucket(List<DataSet> dataSets) {
        this.dataSets = Collections.unmodifiableList(new ArrayList<>(dataSets));
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}
