package com.branovio.expedienteunico.utils.helpers.internal;

import unnamed.JsonKey;

/**
 * Read-only profile of the logged user. _idNumber is a long to hold identifiers beyond int range,
 * and _operationDate is kept as a raw string.
 */
public class MLoggedUserHelper {

    @JsonKey("tipoIdentificacion")
    private int _idType;

    @JsonKey("numeroIdentificacion")
    private long _idNumber;

    @JsonKey("codigoUsuario")
    private String _userCode;

    @JsonKey("correoElectronico")
    private String _email;

    @JsonKey("fechaOperacion")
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
