/*
 * Codes main and authorized users as 0 and 1, and checks a raw int against a constant.
 */
package com.branovio.expedienteunico.models.enums;

public enum UserType {
    MAIN(0), AUTHORIZED(1);
    private int intValue;

    UserType(int val) {
        this.intValue = val;
    }

    public boolean Compare(int val) {
        return this.intValue == val;
    }

    public int getIntValue() {
        return this.intValue;
    }

    /**
     * The code lives on the single shared constant, so a change here is seen by every later
     * Compare and getIntValue call.
     */
    public void setIntValue(int i) {
        this.intValue = i;
    }
}
