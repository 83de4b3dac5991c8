/*
 * Maps vital sign kinds to int codes that do not follow the order they are declared in, and turns
 * a code back into its kind.
 */
package com.branovio.expedienteunico.models.enums;

public enum VitalSignType {
    WEIGHT(8), BLOOD_PRESSURE(0), HEIGHT(9), BODY_TEMPERATURE(1), OXYGEN_SATURATION(6), GLYCEMIA(14), INR(51),SYSTOLIC(4),
    DIASTOLIC(5),HEART_RATE(3),ALL(-1);
    private int intValue;

    VitalSignType(int value) {
        this.intValue = value;
    }

    /**
     * Scans the constants in the order they are declared, using Compare. A code with no match,
     * such as 2, returns ALL, the same result as -1.
     */
    public static VitalSignType getFromInt(int value){
        for (int i = 0; i < VitalSignType.values().length; i++) {
            if(VitalSignType.values()[i].Compare(value)){
                return  VitalSignType.values()[i];
            }
        }
        return ALL;
    }

    public boolean Compare(int val) {
        return this.intValue == val;
    }

    public int getValue() {
        return this.intValue;
    }

    /**
     * Changes the code on the shared constant, so later getFromInt and getValue calls use the new
     * number.
     */
    public void setIntValue(int i) {
        this.intValue = i;
    }
}
