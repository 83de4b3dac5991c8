/*
 * Gson binds the JSON key "codigoIPS" to one String, which getCode returns, or null when the key
 * is absent.
 */
package com.branovio.expedienteunico.utils.helpers.attentions;

import com.google.gson.annotations.SerializedName;

public class MTokenIPSHelper
{
    @SerializedName(value = "codigoIPS")
    private String _code;

    public String getCode()
    {
        return _code;
    }
}
