/*
 * Plain bean of the pre-registration answer, handed unchanged to PreRegisterView.onPreRegistered;
 * both fields stay null unless set.
 */
package unnamed;

/**
 * Answer of the pre-registration: message and the PIN assigned to the citizen.
 */
public class PreregisterResponse {

    public String message;
    public String pin;

    public PreregisterResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
