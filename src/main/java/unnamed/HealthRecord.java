/*
 * Holds one chart reading built from a VitalSignMeasurement: its time, its value and, when the
 * measurement has a second value, a nested record. The chart adapter converts the whole list once
 * with fromMeasurements and hands that list to every page.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A reading as the chart page draws it: when it was taken, its value and, for blood pressure, the
 * diastolic reading as secondary value.
 */
public class HealthRecord {

    /** Epoch milliseconds. */
    public long date;
    public double value;
    public HealthRecord secondary;

    public HealthRecord() {
    }

    public HealthRecord(long date, double value, HealthRecord secondary) {
        this.date = date;
        this.value = value;
        this.secondary = secondary;
    }

    /**
     * The secondary record reuses the measurement's time and never has a secondary of its own, so
     * nesting stops at one level.
     */
    public static HealthRecord from(VitalSignMeasurement measurement) {
        HealthRecord secondary = measurement.getSecondMeasurement() == null ? null
                : new HealthRecord(measurement.getTime(), measurement.getSecondMeasurement().getValue(), null);
        return new HealthRecord(measurement.getTime(), measurement.getValue(), secondary);
    }

    /**
     * A null list gives an empty, modifiable list and never null; the order follows the input.
     */
    public static List<HealthRecord> fromMeasurements(List<VitalSignMeasurement> measurements) {
        List<HealthRecord> records = new ArrayList<>();
        if (measurements != null) {
            for (VitalSignMeasurement measurement : measurements) {
                records.add(from(measurement));
            }
        }
        return records;
    }

    /**
     * Builds a new Date on each call from the stored milliseconds.
     */
    public Date getDate() {
        return new Date(date);
    }

    public double getValue() {
        return value;
    }

    public HealthRecord getSecondary() {
        return secondary;
    }
}
