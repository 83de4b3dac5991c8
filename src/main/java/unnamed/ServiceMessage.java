/*
 * Mutable holder with a no-argument constructor, getters and setters, so fields can be filled one
 * by one. Until set, statusCode is 0 and the strings are null. ServiceOkEvent carries one.
 */
package unnamed;

/**
 * Generic service reply: status code and message; origin tells who produced it (e.g. a push).
 */
public class ServiceMessage {

    public int statusCode;
    public String statusMessage;
    public String origin;

    public ServiceMessage() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
