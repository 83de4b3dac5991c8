/*
 * Gson maps the result of an attention right check: a string under resultado or r, and an integer
 * under estado or e that reads 0 when neither key is present.
 */
package com.branovio.expedienteunico.utils.helpers.validation;

import com.google.gson.annotations.SerializedName;

public class MRightAttentionHelper {

    @SerializedName(value = "resultado", alternate = "r")
    private String result;

    @SerializedName(value = "estado", alternate = "e")
    private int state;

    public String getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

}
