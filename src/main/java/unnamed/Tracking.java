/*
 * Plain holder of one postal tracking reply: the service's response code and message, the header,
 * and the event list. Nothing is validated here, so the header or the events may stay null;
 * TrackingPresenter checks both the tracking and its events before mapping each event to a row.
 */
package unnamed;

import java.util.List;

/**
 * Postal tracking of a home delivery: response, header and events in service order.
 */
public class Tracking {

    public String responseCode;
    public String responseMessage;
    public TrackingHeader header;
    public List<TrackingEvent> events;

    public Tracking() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public TrackingHeader getHeader() {
        return header;
    }

    public void setHeader(TrackingHeader header) {
        this.header = header;
    }

    public List<TrackingEvent> getEvents() {
        return events;
    }

    public void setEvents(List<TrackingEvent> events) {
        this.events = events;
    }
}
