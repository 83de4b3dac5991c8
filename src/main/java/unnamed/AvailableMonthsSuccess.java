/*
 * Event that stores the month list reference as given, without copying. The list can be null, and
 * AvailableAppointmentListPresenter turns a null list into an empty one.
 */
package unnamed;

import java.util.List;

/**
 * Posted by AppointmentRequester with the free slots of a specialty: months holding days holding
 * bookable slots, in the service's order.
 */
public class AvailableMonthsSuccess {

    public final List<AvailableDateGroup> months;

    public AvailableMonthsSuccess(List<AvailableDateGroup> months) {
        this.months = months;
    }

    public List<AvailableDateGroup> getMonths() {
        return months;
    }
}
