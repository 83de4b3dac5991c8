// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The result of a history read: one bucket per time interval of a bucketed read. */
public class DataReadResponse {

    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = Collections.unmodifiableList(new ArrayList<>(buckets));
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
