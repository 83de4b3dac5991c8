/*
 * A plain mutable bean that carries the logged-in account from the login service to the rest of
 * the app. The fields are public and also have matching accessors, so other code may read or write
 * through either. A new instance holds nulls, and zero for the id number, until the service's
 * values are set.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

/**
 * The account that logged in, as the login service returns it. The password is kept encrypted
 * (SecurityProcessActivity stores the AES ciphertext). The user code is the token the other
 * services take as "codigoUsuario".
 */
public class LoggedUser {

    public String email;
    public IdType idType;
    /**
     * This is a primitive, so an unset id number reads as 0, never null.
     */
    public long idNumber;
    public String userCode;
    public String operationDate;
    /**
     * This class never encrypts or decrypts; getPassword returns exactly what setPassword stored.
     */
    public String password;

    public LoggedUser() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public IdType getIdType() {
        return idType;
    }

    public void setIdType(IdType idType) {
        this.idType = idType;
    }

    public long getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(long idNumber) {
        this.idNumber = idNumber;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
