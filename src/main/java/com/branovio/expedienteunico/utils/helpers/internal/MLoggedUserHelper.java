/*
 * Read-only view of the signed-in user parsed from JSON: identity type and number, user code,
 * email and operation date. The date is kept as an unparsed string.
 */
package com.branovio.expedienteunico.utils.helpers.internal;

import com.google.gson.annotations.SerializedName;

public class MLoggedUserHelper {

    @SerializedName("tipoIdentificacion")
    private int _idType;

    /**
     * Absent identity keys leave this long and the int type at 0.
     */
    @SerializedName("numeroIdentificacion")
    private long _idNumber;

    @SerializedName("codigoUsuario")
    private String _userCode;

    @SerializedName("correoElectronico")
    private String _email;

    @SerializedName("fechaOperacion")
    private String _operationDate;

    public String getEmail() {
        return _email;
    }

    public int getIdType() {
        return _idType;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public String getOperationDate() {
        return _operationDate;
    }

    public String getUserCode() {
        return _userCode;
    }
}
