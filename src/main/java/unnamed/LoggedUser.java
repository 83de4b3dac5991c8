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
    public long idNumber;
    public String userCode;
    public String operationDate;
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

    /** The account's identification number. */
    public long getId() {
        return idNumber;
    }

    /** The account's identification number, sent with the identification type. */
    public long getCode() {
        return idNumber;
    }

    /** The account's identification type. */
    public IdType getAccount() {
        return idType;
    }

    /** The account's email, used as the user id of requests that need one. */
    public String getUserId() {
        return email;
    }

    /** The user code the services authorise calls with. */
    public String getBearer() {
        return userCode;
    }

    public String getToken() {
        return userCode;
    }

    public String getSessionToken() {
        return userCode;
    }
}
