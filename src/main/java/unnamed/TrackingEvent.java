/*
 * Mutable holder of one postal event: when it happened, the unit and service involved, the event
 * text, the origin number, and who received the shipment. TrackingPresenter turns each event into
 * a DeliveryTracking row.
 */
package unnamed;

import java.util.Date;

/**
 * One postal tracking event.
 */
public class TrackingEvent {

    /**
     * Date and time of the event in one value, unlike the text dates of TrackingHeader.
     */
    public Date hourDate;
    public String unit;
    public String event;
    public String origenNumber;
    public String service;
    public String receivedBy;

    public TrackingEvent() {
    }

    public Date getHourDate() {
        return hourDate;
    }

    public void setHourDate(Date hourDate) {
        this.hourDate = hourDate;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getOrigenNumber() {
        return origenNumber;
    }

    public void setOrigenNumber(String origenNumber) {
        this.origenNumber = origenNumber;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getReceivedBy() {
        return receivedBy;
    }

    public void setReceivedBy(String receivedBy) {
        this.receivedBy = receivedBy;
    }
}
