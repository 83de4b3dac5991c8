/*
 * Mutable holder of a shipment's summary, either created empty and filled by setters or filled at
 * once by the five-argument constructor. Every field is text, including the reception date, so
 * this class does no date parsing or formatting.
 */
package unnamed;

/**
 * Header of a postal tracking: delivery number, reception date, receiver, status and reference.
 */
public class TrackingHeader {

    public String deliveryNumber;
    /**
     * Kept as text, exactly as received; TrackingEvent, by contrast, holds its time as a Date.
     */
    public String receptionDate;
    public String receiverName;
    public String status;
    public String reference;

    public TrackingHeader() {
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public void setDeliveryNumber(String deliveryNumber) {
        this.deliveryNumber = deliveryNumber;
    }

    public String getReceptionDate() {
        return receptionDate;
    }

    public void setReceptionDate(String receptionDate) {
        this.receptionDate = receptionDate;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * The arguments follow the field order; all five are stored as given, including nulls, and
     * none is checked.
     */
    public TrackingHeader(String deliveryNumber, String receptionDate, String receiverName, String status,
                          String reference) {
        this.deliveryNumber = deliveryNumber;
        this.receptionDate = receptionDate;
        this.receiverName = receiverName;
        this.status = status;
        this.reference = reference;
    }
}
