/*
 * Phone entry that Gson maps to and from JSON: a type String, a numeric number, two flags, an id,
 * and an action int under "accion", the same key MDirectionHelper uses.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MPhoneHelper
{
    @SerializedName(value = "tipoTelefono")
    private String _phoneType;

    /**
     * The number is an int, so leading zeros and separators are not kept and values above
     * 2147483647 cannot be stored; Gson rejects such input when reading.
     */
    @SerializedName(value = "numeroTelefono")
    private int _phoneNumber;

    @SerializedName(value = "logPropio")
    private boolean _isOwn;

    @SerializedName(value = "logNotificaciones")
    private boolean _hasNotifications;

    @SerializedName(value = "idTelefono")
    private long _id;

    @SerializedName(value = "accion")
    private int _actionType;

    /**
     * A new phone has number and id -1, both flags false and action 0, and Gson keeps these for
     * any key the JSON omits.
     */
    public MPhoneHelper()
    {
        _phoneType = "";
        _phoneNumber = -1;
        _isOwn = false;
        _hasNotifications = false;
        _id = -1;
        _actionType = 0;
    }

    public int getActionType()
    {
        return _actionType;
    }

    public long getId()
    {
        return _id;
    }

    public int getPhoneNumber()
    {
        return _phoneNumber;
    }

    public String getPhoneType()
    {
        return _phoneType;
    }

    /**
     * The getter names hasNotifications and isOwn do not match the setters setHasNotifications and
     * setOwn, which matters to tools that pair accessors by name; Gson itself reads the fields.
     */
    public boolean hasNotifications()
    {
        return _hasNotifications;
    }

    public boolean isOwn()
    {
        return _isOwn;
    }

    public void setActionType(int actionType)
    {
        _actionType = actionType;
    }

    public void setHasNotifications(boolean hasNotifications)
    {
        _hasNotifications = hasNotifications;
    }

    public void setId(long id)
    {
        _id = id;
    }

    public void setOwn(boolean own)
    {
        _isOwn = own;
    }

    public void setPhoneNumber(int phoneNumber)
    {
        _phoneNumber = phoneNumber;
    }

    public void setPhoneType(String phoneType)
    {
        _phoneType = phoneType;
    }
}
