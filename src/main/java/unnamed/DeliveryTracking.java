/*
 * Immutable record of one tracking event, made from a TrackingEvent by from, which picks the place
 * text and keeps the event's timestamp.
 */
package unnamed;

import java.util.Date;

/**
 * An event of a shipment's postal tracking: what happened, where (the postal unit, or the
 * service when no unit is given) and when.
 */
public class DeliveryTracking {

    public final String title;
    public final String status;
    public final Date date;

    public DeliveryTracking(String title, String status, Date date) {
        this.title = title;
        this.status = status;
        this.date = date;
    }

    public static DeliveryTracking from(TrackingEvent event) {
        // A unit that is null or only whitespace falls back to the service: a unit of "  " gives
        // the service text, and the service itself is not checked.
        String place = event.getUnit() != null && !event.getUnit().trim().isEmpty() ? event.getUnit() : event.getService();
        return new DeliveryTracking(event.getEvent(), place, event.getHourDate());
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public Date getDate() {
        return date;
    }
}
