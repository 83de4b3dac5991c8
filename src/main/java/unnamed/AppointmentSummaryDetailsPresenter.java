/*
 * Turns the stored appointment into labelled detail rows for the view. The caller sets the
 * appointment and the pending flag first, then calls loadAppointmentDetails. Labels come from
 * string resources and values straight from the appointment, and a pending appointment gets one
 * extra button row.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MAppointment;
import com.branovio.expedienteunico.models.cellTypes.ButtonCell;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/**
 * The facts of an appointment (health center, service, specialty, date, hour, office,
 * professional, patient); a pending appointment also gets the row that cancels it.
 */
public class AppointmentSummaryDetailsPresenter extends MvpPresenter<AppointmentSummaryDetailsView> {

    public final Context context;
    /**
     * Set by the screen before loadAppointmentDetails; null yields an empty list.
     */
    public MAppointment appointment;
    /**
     * Only pending appointments get the cancel row, which the adapter makes tappable.
     */
    public boolean pending;

    @Inject
    public AppointmentSummaryDetailsPresenter(Context context) {
        this.context = context;
    }

    public void setAppointment(MAppointment appointment) {
        this.appointment = appointment;
    }

    public MAppointment getAppointment() {
        return appointment;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isPending() {
        return pending;
    }

    public void loadAppointmentDetails() {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown and then replaced by content in the same call, since the rows are built
        // synchronously.
        getView().showLoading();
        List<cellTypes> cells = new ArrayList<>();
        // With no appointment the view still receives a list, an empty one, and content is shown.
        if (appointment != null) {
            cells.add(new InformationCell(context.getString(R.string.new_citas_helth_title), appointment.getCenterName()));
            cells.add(new InformationCell(context.getString(R.string.service_text), appointment.getServiceName()));
            cells.add(new InformationCell(context.getString(R.string.new_citas_summary_especialidad), appointment.getSpecialityName()));
            cells.add(new InformationCell(context.getString(R.string.new_citas_summary_fecha), appointment.getDate()));
            cells.add(new InformationCell(context.getString(R.string.new_citas_summary_hora), appointment.getHour()));
            cells.add(new InformationCell(context.getString(R.string.new_citas_summary_consultorio), appointment.getOffice()));
            cells.add(new InformationCell(context.getString(R.string.diagnostic_link_id_doctor_label_text), appointment.getFunctionary()));
            cells.add(new InformationCell(context.getString(R.string.new_citas_summary_nombre), appointment.getPatientFullName()));
            // The cancel button is always the last row, after the patient's name.
            if (pending) {
                cells.add(new ButtonCell(context.getString(R.string.cancel_citas_button_text)));
            }
        }
        // The data is set before showContent, so the content appears already filled.
        getView().setData(cells);
        getView().showContent();
    }
}
