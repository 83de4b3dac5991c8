/*
 * Health-center code and name; on reading, Gson accepts either "codeCentroSalud" and
 * "dscCentroSalud" or the alternates "codigo" and "descripcion", but it always writes the first
 * pair.
 */
package com.branovio.expedienteunico.utils.helpers.common;

import com.google.gson.annotations.SerializedName;

public class MHealthCenterHelper
{
    @SerializedName(value = "dscCentroSalud", alternate = "descripcion")
    private String _name;

    @SerializedName(value = "codeCentroSalud", alternate = "codigo")
    private int _code;

    /**
     * Gson uses this constructor, so when neither key of a pair is present the field keeps -1 or
     * "".
     */
    public MHealthCenterHelper()
    {
        _name = "";
        _code = -1;
    }

    public int getCode()
    {
        return _code;
    }

    public String getName()
    {
        return _name;
    }

    public void setCode(int code)
    {
        _code = code;
    }

    public void setName(String name)
    {
        _name = name;
    }
}
