/*
 * Choices for how often an automatic backup runs, each tied to an int code so a choice can be
 * stored as a number and read back.
 */
package com.branovio.expedienteunico.models.enums;

public enum AutoBackupOption {
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    NO(3);

    private int intValue;

    AutoBackupOption(int value) {
        intValue = value;
    }

    public boolean Compare(int value) {
        return intValue == value;
    }

    /**
     * Checks the constants in order against the code; a code with no match, such as 7, falls back
     * to DAILY.
     */
    public static AutoBackupOption getFromInt(int val) {
        AutoBackupOption[] inputs = AutoBackupOption.values();
        for (int index = 0; index < inputs.length; index++) {
            if (inputs[index].Compare(val)) {
                return inputs[index];
            }
        }
        return DAILY;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
