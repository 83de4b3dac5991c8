/*
 * Lists the modes of a personal information form, from viewing to forced editing, coded 0 to 3.
 */
package com.branovio.expedienteunico.models.enums;

public enum PersonalInformationType {
    VISUALIZING(0),EDITING(1),CREATING(2),

    FORCEEDITING(3);
    private int intValue;
    PersonalInformationType(int val) {
        this.intValue = val;
    }
}
