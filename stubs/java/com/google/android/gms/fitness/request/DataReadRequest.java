// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A read of fitness history: the data types to read or to aggregate, the time range and the bucket length. */
public final class DataReadRequest {

    private final List<DataType> dataTypes;
    private final List<DataType> aggregatedDataTypes;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedDataTypes));
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }

    /** The data types whose points are read as they are. */
    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The bucket length, 0 when the read is not bucketed. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        /** Reads the data type's points. */
        public Builder read(DataType dataType) {
            if (dataType == null) {
                throw new IllegalArgumentException("Must specify a valid data type");
            }
            if (!dataTypes.contains(dataType)) {
                dataTypes.add(dataType);
            }
            return this;
        }

        /** Aggregates the data type's points into each bucket (e.g. heart rate into its summary). */
        public Builder aggregate(DataType dataType) {
            if (dataType == null) {
                throw new IllegalArgumentException("Must specify a valid data type");
            }
            if (!aggregatedDataTypes.contains(dataType)) {
                aggregatedDataTypes.add(dataType);
            }
            return this;
        }

        /**
         * Only time bucketing exists here; the Google Fit builder also buckets by session,
         * activity type and activity segment.
         */
        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) {
                throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            }
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (startMillis <= 0 || endMillis <= startMillis) {
                throw new IllegalStateException("Invalid start/end time: " + startMillis + " - " + endMillis);
            }
            if (dataTypes.isEmpty() && aggregatedDataTypes.isEmpty()) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            if (!aggregatedDataTypes.isEmpty() && bucketMillis == 0) {
                throw new IllegalStateException("Must specify a bucketing strategy for an aggregated read");
            }
            return new DataReadRequest(this);
        }
    }
}
