/*
 * Receives either one page of appointment rows or an error message.
 */
package unnamed;

import java.util.List;

/** One tab of the appointment list as AppointmentListPresenter fills it. */
public interface AppointmentListView {

    void showItems(List<CancelRequestData> items);

    void showError(String message);
}
