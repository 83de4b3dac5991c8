package unnamed.v1;

import com.branovio.expedienteunico.models.MAppointment;

import java.util.List;

/**
 * The older appointments list of one type (AppointmentsFragment), as its presenters drive it. In
 * unnamed.v1 because unnamed.AppointmentsView is the main version's appointments screen.
 */
public interface AppointmentsView extends StateView {

    void loadData();

    /** The first page. */
    void showAppointments(List<MAppointment> appointments);

    /** A further page. */
    void appendAppointments(List<MAppointment> appointments);

    void hideLoading();
}
