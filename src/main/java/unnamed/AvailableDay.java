/*
 * Data holder whose date label is the day field itself, so getDate and getDay always return the
 * same value.
 */
package unnamed;

import java.util.List;

/**
 * A day with available appointments and its bookable slots, in the service's order.
 */
public class AvailableDay extends AvailableDateGroup {

    public String day;
    public List<BookRequestData> appointments;

    public AvailableDay() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<BookRequestData> getAppointments() {
        // Returns the stored list, possibly null; unlike AvailableMonth.getDays, it makes no copy.
        return appointments;
    }

    public void setAppointments(List<BookRequestData> appointments) {
        this.appointments = appointments;
    }

    @Override
    public String getDate() {
        return day;
    }
}
