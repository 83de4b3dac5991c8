/*
 * Mutable bean for one step of a tracked process: a numeric code, its text and whether it was
 * reached.
 */
package unnamed;

/**
 * One step of a prescription preparation/delivery; completed tells whether it was reached.
 */
public class DeliveryStatus {

    /**
     * Under the empty constructor this is 0 and completed is false, so an unset step reads as not
     * reached.
     */
    public int statusCode;
    public String description;
    public boolean completed;

    public DeliveryStatus() {
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
