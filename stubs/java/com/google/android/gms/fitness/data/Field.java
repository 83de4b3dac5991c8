// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.data;

/** A field of a data type's points. */
public final class Field {

    public static final Field FIELD_BPM = new Field("bpm");
    public static final Field FIELD_AVERAGE = new Field("average");
    public static final Field FIELD_MAX = new Field("max");
    public static final Field FIELD_MIN = new Field("min");
    /** Kilograms. */
    public static final Field FIELD_WEIGHT = new Field("weight");
    /** Meters. */
    public static final Field FIELD_HEIGHT = new Field("height");

    /**
     * Only the name is kept; a Google Fit Field also carries the format of its values.
     */
    private final String name;

    Field(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
