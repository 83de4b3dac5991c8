/*
 * Maps each attention message origin to a fixed integer code. fromId scans the constants in order
 * and returns null when no code matches, for example fromId(5). setIntValue changes the code on
 * the shared constant, so later fromId lookups anywhere in the app match the new value.
 */
package com.branovio.expedienteunico.models.enums;

public enum AttentionMessageOrigin
{
    VACCINE (1),
    PRESCRIPTION (2),
    PERSONAL_PUSH (3),
    GENERAL_PUSH (4);

    private int intValue;

    AttentionMessageOrigin(int intValue)
    {
        this.intValue = intValue;
    }

    public int getIntValue()
    {
        return intValue;
    }

    public static AttentionMessageOrigin fromId(int id)
    {
        for (AttentionMessageOrigin attentionMessageOrigin : values())
            if (attentionMessageOrigin.getIntValue() == id)
                return attentionMessageOrigin;

        return null;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }
}
