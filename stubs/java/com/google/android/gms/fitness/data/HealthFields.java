// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.data;

/** Fields of the health data types. */
public final class HealthFields {

    /** Degrees Celsius. */
    public static final Field FIELD_BODY_TEMPERATURE = new Field("body_temperature");
    /** Percent. */
    public static final Field FIELD_OXYGEN_SATURATION = new Field("oxygen_saturation");
    /** mmol/L. */
    public static final Field FIELD_BLOOD_GLUCOSE_LEVEL = new Field("blood_glucose_level");
    /** mmHg. */
    public static final Field FIELD_BLOOD_PRESSURE_SYSTOLIC = new Field("blood_pressure_systolic");
    public static final Field FIELD_BLOOD_PRESSURE_DIASTOLIC = new Field("blood_pressure_diastolic");

    private HealthFields() {
    }
}
