/*
 * Maps personal and general notifications to the codes 0 and 1, with no reverse lookup.
 */
package com.branovio.expedienteunico.models.enums;

public enum NotificationType
{
    PERSONAL (0),
    GENERAL (1);

    private int intValue;

    NotificationType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }
}
