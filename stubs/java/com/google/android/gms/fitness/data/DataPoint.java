// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** One reading (or one aggregate of readings): its start time and a value per field of its data type. */
public final class DataPoint {

    private final DataType dataType;
    /**
     * Only the start time is kept; a Google Fit DataPoint also has an end time and a data source.
     */
    private final long startNanos;
    private final List<Value> values;

    public DataPoint(DataType dataType, long startNanos, List<Value> values) {
        this.dataType = dataType;
        this.startNanos = startNanos;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public Value getValue(Field field) {
        int index = dataType.indexOf(field);
        if (index >= values.size()) {
            throw new IllegalStateException("No value for " + field + " in " + dataType);
        }
        return values.get(index);
    }
}
