// Stand-in for the missing Google Fit library (com.google.android.gms:play-services-fitness, not served here), with only what the app uses.
package com.google.android.gms.fitness.data;

/** The health data types, with the fields of their points that the app reads. */
public final class HealthDataTypes {

    public static final DataType TYPE_BODY_TEMPERATURE = new DataType("com.google.body.temperature", HealthFields.FIELD_BODY_TEMPERATURE);
    public static final DataType TYPE_OXYGEN_SATURATION = new DataType("com.google.oxygen_saturation", HealthFields.FIELD_OXYGEN_SATURATION);
    public static final DataType TYPE_BLOOD_GLUCOSE = new DataType("com.google.blood_glucose", HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL);
    /**
     * Google Fit's blood pressure type also has mean, body position and measurement location
     * fields, which this stub leaves out.
     */
    public static final DataType TYPE_BLOOD_PRESSURE = new DataType("com.google.blood_pressure",
            HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC, HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC);

    private HealthDataTypes() {
    }
}
