/*
 * Adapter that filters and redraws appointment rows on search, and routes row taps to the attached
 * view when that view can take them.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;

import javax.inject.Inject;

import unnamed.v1.AppointmentsView;

/**
 * Rows of the older appointments list (AppointmentsFragment), which also answers its searches.
 * Row taps go to the attached screen.
 */
public class AppointmentsPresenter extends AccountStatusAdapter {

    @Inject
    public AppointmentsPresenter() {
    }

    public void attachView(AppointmentsView view) {
        // Only a view that also implements LoadingView becomes the tap listener; any other view,
        // or null, clears the listener.
        setOnItemClickListener(view instanceof LoadingView ? (LoadingView) view : null);
    }

    @Override
    public void setAppointmentType(AppointmentType appointmentType) {
        super.setAppointmentType(appointmentType);
    }

    /** Shows the rows matching the query. */
    public void search(String query) {
        filter(query);
        notifyDataSetChanged();
    }
}
