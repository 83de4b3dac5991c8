/*
 * Trims and parses the text, rejects anything that does not parse or is NaN or infinite, then
 * checks the sign's inclusive range through inRange; types without a case of their own fall
 * through to a positive-number check.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.VitalSignType;

/**
 * Checks that a typed reading is a number inside the range that can be recorded for its sign.
 */
public class VitalSignValidator {

    /**
     * The value uses a point as decimal separator. Types without a range of their own accept any
     * positive number.
     */
    public static boolean isValid(String value, VitalSignType type) {
        double number;
        try {
            // A null value throws on trim and, like any parse failure, is caught and answered with
            // false.
            number = Double.parseDouble(value.trim());
        } catch (Exception e) {
            return false;
        }
        // parseDouble accepts the words "NaN" and "Infinity", and Infinity would otherwise pass
        // the default positive check.
        if (Double.isNaN(number) || Double.isInfinite(number)) {
            return false;
        }
        switch (type) {
            case WEIGHT:
                return inRange(number, 0.5, 500);
            case HEIGHT:
                return inRange(number, 20, 250);
            case BODY_TEMPERATURE:
                return inRange(number, 30, 45);
            case OXYGEN_SATURATION:
                return inRange(number, 50, 100);
            case GLYCEMIA:
                return inRange(number, 10, 1000);
            case INR:
                return inRange(number, 0.5, 15);
            case HEART_RATE:
                return inRange(number, 20, 300);
            case SYSTOLIC:
                return inRange(number, 40, 300);
            case DIASTOLIC:
                return inRange(number, 20, 200);
            default:
                // Zero and negatives fail here: "0" gives false and "0.1" gives true.
                return number > 0;
        }
    }

    private static boolean inRange(double value, double min, double max) {
        return value >= min && value <= max;
    }
}
