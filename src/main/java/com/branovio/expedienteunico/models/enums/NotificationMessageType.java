/*
 * Maps notification message kinds to integer codes. fromId(0) returns UNDEFINED, while a code
 * outside 0 to 2 returns null, so callers must handle both. setIntValue changes the code on the
 * shared constant and affects every later lookup.
 */
package com.branovio.expedienteunico.models.enums;

public enum NotificationMessageType
{
    UNDEFINED (0),
    PLAINTEXT (1),
    URL (2);

    private int intValue;

    NotificationMessageType(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static NotificationMessageType fromId(int id)
    {
        for (NotificationMessageType messageItemType : values())
            if (messageItemType.getIntValue() == id)
                return messageItemType;

        return null;
    }

    public void setIntValue(int intValue)
    {
        this.intValue = intValue;
    }
}
