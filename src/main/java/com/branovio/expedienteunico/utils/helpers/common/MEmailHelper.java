/*
 * Email entry that Gson maps to "correo", "idCorreo" and "logNotificaciones", with setters for
 * each value.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MEmailHelper
{
    @SerializedName(value = "correo")
    private String _emailAddress;

    @SerializedName(value = "idCorreo")
    private long _emailID;

    /**
     * The notification setting is an int, not a boolean as in MPhoneHelper, and isLogNotifications
     * returns that int unchanged; it starts at 0.
     */
    @SerializedName(value = "logNotificaciones")
    private int _logNotifications;

    public MEmailHelper()
    {
        _emailAddress = "";
        // An id of -1 and an empty address are the values kept when Gson finds no matching key.
        _emailID = -1;
        _logNotifications = 0;
    }

    public String getEmail()
    {
        return _emailAddress;
    }

    public long getEmailID()
    {
        return _emailID;
    }

    public int isLogNotifications()
    {
        return _logNotifications;
    }

    public void setEmail(String email)
    {
        _emailAddress = email;
    }

    public void setEmailID(long emailID)
    {
        _emailID = emailID;
    }

    public void setLogNotifications(int logNotifications)
    {
        _logNotifications = logNotifications;
    }
}
