/*
 * Request body that attaches an identity type and number to an installation identifier, filled
 * through setters and serialized by Gson.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MUpdateInstallationHelper {

    @SerializedName("identificador")
    private String _id;

    /**
     * Boxed, so these stay null until the setters run, and Gson's default settings leave them out.
     * The setters take primitives and autobox them.
     */
    @SerializedName("tipoIdentificacion")
    private Integer _idType;

    @SerializedName("numeroIdentificacion")
    private Long _idNumber;

    public void setId(String id) {
        _id = id;
    }

    public void setIdNumber(long idNumber) {
        _idNumber = idNumber;
    }

    public void setIdType(int idType) {
        _idType = idType;
    }
}
