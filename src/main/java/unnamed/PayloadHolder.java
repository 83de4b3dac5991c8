package unnamed;

/**
 * Holds one Payload reference, fixed at construction. It may be null. Beside it, a status code,
 * raw payload bytes and a message, each settable.
 */
public class PayloadHolder {

    public final Payload value;
    public int statusCode;
    public byte[] payload;
    public String message;

    public PayloadHolder(Payload value) {
        this.value = value;
    }

    public Payload getValue() {
        return value;
    }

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
