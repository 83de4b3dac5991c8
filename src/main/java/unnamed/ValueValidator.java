/*
 * Parses the text as a double and accepts it only inside the closed range that range gives for the
 * sign's type; text that does not parse, including null, fails.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.ResourceType;

/**
 * Checks a value typed in the older health record form: a number (dot as decimal separator) in
 * the plausible range of its sign.
 */
public final class ValueValidator {

    private ValueValidator() {
    }

    public static boolean isValidValue(String text, ResourceType type) {
        double value;
        try {
            // parseDouble ignores surrounding blanks, so " 70.5" reads as 70.5, while a comma such
            // as "70,5" throws and the answer is false.
            value = Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
        double[] range = range(type);
        // Both ends are inclusive: for WEIGHT, 500 passes and 500.1 fails.
        return value >= range[0] && value <= range[1];
    }

    /** The lowest and highest accepted value of a sign. */
    static double[] range(ResourceType type) {
        // Each call builds a new two-element array, lowest first, highest second.
        switch (type) {
            case WEIGHT:
                return new double[] {1, 500};
            case HEIGHT:
            case WAIST_CIRCUMFERENCE:
                return new double[] {30, 250};
            case BODY_TEMPERATURE:
                return new double[] {30, 45};
            case GLYCEMIA:
                return new double[] {10, 999};
            case OXYGEN_SATURATION:
                return new double[] {50, 100};
            case SYSTOLIC:
                return new double[] {50, 300};
            case DIASTOLIC:
                return new double[] {30, 200};
            case REST_HEART_FRECUENCY:
            case AVERAGE_HEART_RATE_WALKING:
            case FREQUENCY_CARDIAC_TRAINING:
            case DAILY_RANGE_HEART_RATE:
                return new double[] {20, 250};
            case HEART_RATE_VARIABILITY:
                return new double[] {1, 500};
            case BODY_FAT_PERCENTAGE:
                return new double[] {1, 80};
            default:
                // Double.MIN_VALUE is the smallest positive double, so other types accept any
                // positive value and reject zero and negatives.
                return new double[] {Double.MIN_VALUE, Double.MAX_VALUE};
        }
    }
}
