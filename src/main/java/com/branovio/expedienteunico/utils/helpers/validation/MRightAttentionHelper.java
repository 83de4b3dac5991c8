package com.branovio.expedienteunico.utils.helpers.validation;

import unnamed.fk2;

/**
 * If state is never assigned, it reads as 0, so a 0 is ambiguous.
 */
public class MRightAttentionHelper {

    @fk2(value = "resultado", alternate = "r")
    private String result;

    @fk2(value = "estado", alternate = "e")
    private int state;

    public String getResult() {
        return result;
    }

    public int getState() {
        return state;
    }

}
