/*
 * Speciality read by Gson with its own code plus a second code under "codeServicioEspecialidad";
 * there are no setters, so values come only from the JSON.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MSpecialityHelper
{
    @SerializedName(value = "dscEspecialidad")
    private String _name;

    @SerializedName(value = "codeEspecialidad")
    private int _code;

    @SerializedName(value = "codeServicioEspecialidad")
    private int _codeService;

    /**
     * The name starts as "" and both codes as -1, and each keeps that value when its key is absent
     * from the JSON.
     */
    public MSpecialityHelper()
    {
        _name = "";
        _code = -1;
        _codeService = -1;
    }

    public int getCode()
    {
        return _code;
    }

    public int getCodeService()
    {
        return _codeService;
    }

    public String getName()
    {
        return _name;
    }
}
