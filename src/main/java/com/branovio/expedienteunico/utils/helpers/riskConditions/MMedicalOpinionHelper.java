package com.branovio.expedienteunico.utils.helpers.riskConditions;

import com.google.gson.annotations.SerializedName;

/**
 * Helper que representa un objeto de tipo Dictamen Médico.
 */
public class MMedicalOpinionHelper {

    /**
     * Only the identifier is kept, as a String. MMedicalOpinionUpdateHelper adds an operation
     * indicator.
     */
    @SerializedName("identificador")
    private String _id;

    /**
     * @return identificador del dictamen médico
     */
    public String getId() {
        return _id;
    }

}
