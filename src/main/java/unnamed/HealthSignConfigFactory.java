/*
 * Maps each VitalSignType to a new HealthSignConfig, reading its title, description and unit
 * strings from the application context that MainApp gives. Single-valued signs go through one
 * helper, which reuses the title as label and formats the input label from title and unit. Every
 * other type falls through to a blood pressure configuration that adds the diastolic second value.
 * Each call builds a fresh object, so a caller may change the result without affecting others. The
 * origin constants name the reading origin codes that HealthRegister's source holds.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.enums.VitalSignType;

/**
 * Builds the HealthSignConfig of each vital sign from the app's resources.
 */
public class HealthSignConfigFactory {

    /** Origin code of a reading entered in the app (origin 1 also counts as entered by the user). */
    public static final int SOURCE_USER = 2;
    /** Origin code of a reading read from Google Fit. */
    public static final int SOURCE_GOOGLE_FIT = 3;

    /**
     * Blood pressure is the only compound sign: systolic first, diastolic as second value. Any
     * type without its own configuration (SYSTOLIC, DIASTOLIC, ALL) is shown as blood pressure.
     */
    public static HealthSignConfig create(VitalSignType type) {
        // Uses the application context, so create needs no activity or view to resolve its
        // strings.
        Context context = MainApp.getAppContext();
        switch (type) {
            case WEIGHT:
                return single(context, type, R.drawable.ic_signos_medidas, R.string.weight_label_text,
                        R.string.weight_description, R.string.health_sign_weight_unit);
            case HEIGHT:
                return single(context, type, R.drawable.ic_signos_medidas, R.string.height_label_text,
                        R.string.height_description, R.string.health_sign_height_unit);
            case BODY_TEMPERATURE:
                return single(context, type, R.drawable.ic_signos_medidas, R.string.body_temperature_label_text,
                        R.string.body_temperature_description, R.string.body_temperature_unit);
            case OXYGEN_SATURATION:
                return single(context, type, R.drawable.ic_signos_lab, R.string.oxygen_saturation_label_text,
                        R.string.oxygen_saturation_description, R.string.health_sign_oxygen_saturation_unit);
            case GLYCEMIA:
                return single(context, type, R.drawable.ic_signos_lab, R.string.glycemia_label_text,
                        R.string.glycemia_description, R.string.glycemia_unit);
            case INR:
                return single(context, type, R.drawable.ic_signos_lab, R.string.health_sign_inr_label,
                        R.string.health_sign_inr_description, R.string.health_sign_inr_unit);
            case HEART_RATE:
                return single(context, type, R.drawable.ic_signos_corazon, R.string.health_sign_heart_rate_label,
                        R.string.resting_hearth_rate_description, R.string.resting_heart_rate_label_bpm);
            // Reached by BLOOD_PRESSURE and by every type without its own case. The result always
            // reports BLOOD_PRESSURE as its type, so asking for DIASTOLIC still gives the compound
            // sign with DIASTOLIC as second type.
            default:
                String title = context.getString(R.string.blood_pressure_label_text);
                // The title doubles as label, and the first input field takes the systolic label
                // with its unit.
                HealthSignConfig config = new HealthSignConfig(VitalSignType.BLOOD_PRESSURE, R.drawable.ic_signos_corazon,
                        title, context.getString(R.string.blood_pressure_description),
                        context.getString(R.string.health_sign_blood_pressure_unit), title,
                        context.getString(R.string.sistolic_string_with_unit));
                return config.withSecond(VitalSignType.DIASTOLIC, context.getString(R.string.health_sign_diastolic_label),
                        context.getString(R.string.diastolic_string_with_unit));
        }
    }

    private static HealthSignConfig single(Context context, VitalSignType type, int icon, int titleRes,
                                           int descriptionRes, int unitRes) {
        // Example: for WEIGHT, title is the weight label text and unit its unit string. The value
        // label is health_sign_value_with_unit formatted with those two as arguments, and label
        // equals title.
        String title = context.getString(titleRes);
        String unit = context.getString(unitRes);
        return new HealthSignConfig(type, icon, title, context.getString(descriptionRes), unit, title,
                context.getString(R.string.health_sign_value_with_unit, title, unit));
    }
}
