/*
 * Turns appointments into row text for the RowAdapter base. The title joins the speciality and
 * center, and the subtitle joins the date and hour. The state is added only when the adapter's
 * type is HISTORIC.
 */
package unnamed;

import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.enums.AppointmentType;

import javax.inject.Inject;

import unnamed.v1.RowAdapter;

/**
 * Rows of the older appointments list: the speciality and center, then the date and hour (and,
 * for historic appointments, the state).
 */
public class AccountStatusAdapter extends RowAdapter<MAppointment> {

    /**
     * Starts as PENDING, so rows show no state until HISTORIC is set.
     */
    public AppointmentType appointmentType = AppointmentType.PENDING;

    @Inject
    public AccountStatusAdapter() {
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        // A null type is ignored and the previous type is kept, so the field is never null.
        if (appointmentType != null) {
            this.appointmentType = appointmentType;
        }
    }

    @Override
    public String getTitle(MAppointment appointment) {
        return join(appointment.getSpecialityName(), appointment.getCenterName());
    }

    @Override
    public String getSubtitle(MAppointment appointment) {
        if (appointmentType == AppointmentType.HISTORIC) {
            return join(appointment.getDate(), appointment.getHour(), appointment.getState());
        }
        return join(appointment.getDate(), appointment.getHour());
    }
}
