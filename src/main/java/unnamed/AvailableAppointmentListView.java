/*
 * Two outcomes of a slot request: month items on success, or a message text on failure.
 */
package unnamed;

import java.util.List;

/** The free-slots screen as AvailableAppointmentListPresenter fills it. */
public interface AvailableAppointmentListView {

    /** The months with free slots; an empty list means there are none. */
    void setItems(List<AvailabilityItem> items);

    void onError(String message);
}
