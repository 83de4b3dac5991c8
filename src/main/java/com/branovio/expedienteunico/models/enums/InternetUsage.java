/*
 * Choices for which network the app may use, each tied to an int code so a choice can be saved as
 * a number and restored.
 */
package com.branovio.expedienteunico.models.enums;

public enum InternetUsage {
    AUTO(0),
    WIFI(1),
    DATA(2);

    private int intValue;

    InternetUsage(int value) {
        intValue = value;
    }

    public boolean Compare(int value) {
        return intValue == value;
    }

    /**
     * Checks each constant's code in turn; a code with no match, such as 5, falls back to AUTO.
     */
    public static InternetUsage getFromInt(int val) {
        InternetUsage[] inputs = InternetUsage.values();
        for (int index = 0; index < inputs.length; index++) {
            if (inputs[index].Compare(val)) {
                return inputs[index];
            }
        }
        return AUTO;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
