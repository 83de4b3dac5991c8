// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.data;

/** The value of one field of a data point. */
public final class Value {

    private final double value;

    public Value(double value) {
        this.value = value;
    }

    public float asFloat() {
        return (float) value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
