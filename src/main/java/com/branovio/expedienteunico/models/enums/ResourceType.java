/*
 * Kinds of health measurement, each tied to an int code; getFromInt turns a stored code back into
 * its constant and getValue returns the code.
 */
package com.branovio.expedienteunico.models.enums;

public enum ResourceType {
    WEIGHT(8),
    BLOOD_PRESSURE(0),
    AVERAGE_HEART_RATE_WALKING(48),
    BODY_FAT_PERCENTAGE(44),
    BODY_MASS_INDEX(101),
    DAILY_RANGE_HEART_RATE(49),
    FREQUENCY_CARDIAC_TRAINING(47),
    HEART_RATE_VARIABILITY(46),
    REST_HEART_FRECUENCY(3),
    WAIST_CIRCUMFERENCE(13),
    HEIGHT(9),
    BODY_TEMPERATURE(1),
    OXYGEN_SATURATION(6),
    GLYCEMIA(14),
    /**
     * SYSTOLIC and DIASTOLIC have their own codes, 4 and 5, apart from BLOOD_PRESSURE at 0.
     */
    SYSTOLIC(4),
    DIASTOLIC(5),
    ALL(-1);


    private int intValue;

    ResourceType(int value) {
        intValue = value;
    }

    public boolean Compare(int value) {
        return intValue == value;
    }

    /**
     * The codes are all distinct, so at most one constant matches. A code with no constant, such
     * as 2 or 7, returns ALL, as -1 does.
     */
    public static ResourceType getFromInt(int val) {
        ResourceType[] inputs = ResourceType.values();
        for (int index = 0; index < inputs.length; index++) {
            if (inputs[index].Compare(val)) {
                return inputs[index];
            }
        }
        return ALL;
    }

    public int getValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
