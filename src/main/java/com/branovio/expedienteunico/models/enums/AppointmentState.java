/*
 * Codes three appointment states as 2, 3 and 4, which getIntValue reads back.
 */
package com.branovio.expedienteunico.models.enums;

public enum AppointmentState {
    PRESENT_OR_NOT_PRESENT(2), CANCELED(3), PRESENT_BUT_NOT_ATTENDED(4);
    private int intValue;
    AppointmentState(int value){ this.intValue = value;}
    public int getIntValue(){return this.intValue;}
}
