/*
 * Kinds of menu row, each with an int code.
 */
package com.branovio.expedienteunico.models.enums;

public enum MenuItemType {
    UNKNOWN(-1),
    MENU(0),
    PROFILE(1),
    HEADER(2);

    private int intValue;

    MenuItemType(int value) {
        intValue = value;
    }

    /**
     * Hard-coded switch on 0, 1 and 2 that does not read intValue, so any other number, -1
     * included, gives UNKNOWN.
     */
    public static MenuItemType getFromIndex(int val) {
        switch (val) {
            case 1:
                return PROFILE;
            case 2:
                return HEADER;
            case 0:
                return MENU;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return intValue;
    }

    public void setValue(int value) {
        this.intValue = value;
    }
}
