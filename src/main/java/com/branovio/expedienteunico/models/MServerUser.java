/*
 * Gson model of a user as the server sends it: email, identification type and number, and user
 * code. Unlike MPersonalInformation, it holds the identification type as the IdType enum itself,
 * so Gson maps that value through the enum. The class is not Parcelable.
 */
package com.branovio.expedienteunico.models;

import com.google.gson.annotations.SerializedName;

public class MServerUser {
    @SerializedName("correoElectronico")
    private String _email;
    @SerializedName("tipoIdentificacion")
    private IdType _idType;
    @SerializedName("numeroIdentificacion")
    private long _idNumber;
    @SerializedName("codigoUsuario")
    private String _userCode;

    public MServerUser(String email, IdType idType, long idNumber, String _userCode) {
        this._email = email;
        this._idType = idType;
        this._idNumber = idNumber;
        this._userCode = _userCode;
    }

    public String getEmail() {
        return _email;
    }

    public long getIdNumber() {
        return _idNumber;
    }

    public IdType getIdType() {
        return _idType;
    }

    public String getUserCode() {
        return _userCode;
    }

    public void setEmail(String email) {
        this._email = email;
    }

    public void setIdNumber(long idNumber) {
        this._idNumber = idNumber;
    }

    public void setIdType(IdType idType) {
        this._idType = idType;
    }

    public void setUserCode(String userCode) {
        this._userCode = userCode;
    }
}
