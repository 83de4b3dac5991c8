/*
 * Builds the detail rows for one appointment held in memory; no request is made. The caller sets
 * the appointment and its type, then loadDetail turns them into a header and labelled information
 * cells and hands them to the view. The rows come only from the appointment object, and the state
 * row is added only for historic appointments.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.cellTypes.HeaderCell;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.models.enums.AppointmentType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/** Shows one appointment (passed by the list) as detail rows. */
public class AccountStatusDetailPresenter extends MvpPresenter<AccountStatusDetailView> {

    public final Context context;
    /**
     * Null until set; a null type counts as not HISTORIC, so no state row is added.
     */
    public AppointmentType appointmentType;
    public MAppointment appointment;

    @Inject
    public AccountStatusDetailPresenter(Context context) {
        this.context = context;
    }

    public void setAppointmentType(AppointmentType appointmentType) {
        this.appointmentType = appointmentType;
    }

    public void setAppointment(MAppointment appointment) {
        this.appointment = appointment;
    }

    public void loadDetail() {
        // Returns before building anything when no view is attached, so nothing is kept and
        // loadDetail must be called again once a view is attached.
        if (!isViewAttached()) {
            return;
        }
        List<cellTypes> cells = new ArrayList<>();
        // A null appointment still reaches the view, as an empty list with the content state.
        if (appointment != null) {
            cells.add(new HeaderCell(appointment.getSpecialityName(), appointment.getServiceName()));
            cells.add(new InformationCell(context.getString(R.string.appointment_date_name), appointment.getDate()));
            cells.add(new InformationCell(context.getString(R.string.hour_text_label), appointment.getHour()));
            cells.add(new InformationCell(context.getString(R.string.attention_health_center_description), appointment.getCenterName()));
            cells.add(new InformationCell(context.getString(R.string.appointment_office_label_text), appointment.getOffice()));
            // The state row comes after the office row and only for HISTORIC, so pending detail
            // has one header and four information rows, and historic detail has five.
            if (appointmentType == AppointmentType.HISTORIC) {
                cells.add(new InformationCell(context.getString(R.string.diagnostic_status_label_text), appointment.getState()));
            }
        }
        // Data is set before showContent, so the content state shows the new cells.
        getView().setData(cells);
        getView().showContent();
    }
}
