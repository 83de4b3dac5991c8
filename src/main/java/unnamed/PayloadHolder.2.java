/*
 * Mutable holder for a status code, a byte payload and a message. The payload array is stored and
 * returned as the same reference, so changes made through it are shared.
 */
package unnamed;

public class PayloadHolder {

    public int statusCode;
    public byte[] payload;
    public String message;

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getMessage() {
        return message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
