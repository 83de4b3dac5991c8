/*
 * Turns one prescription into a list of labelled rows and hands them to an attached view, wrapped
 * in showLoading and hideLoading. The prescription is set first through setPrescription;
 * loadDetails then builds the rows synchronously from it and from string resources read through
 * the injected context.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MPrescription;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/** The facts of a prescription: product, date, indication, days of treatment and observations. */
public class PrescriptionDetailPresenter extends MvpPresenter<PrescriptionDetailView> {

    public final Context context;
    public MPrescription prescription;

    @Inject
    public PrescriptionDetailPresenter(Context context) {
        this.context = context;
    }

    /**
     * Must be called before loadDetails; until it is, the prescription stays null and loadDetails
     * delivers an empty list.
     */
    public void setPrescription(MPrescription prescription) {
        this.prescription = prescription;
    }

    /**
     * Runs entirely on the calling thread with no request, so loading is shown and hidden within
     * the same call.
     */
    public void loadDetails() {
        // With no view attached nothing is built and no loading state is touched, so a later call
        // after attaching is needed to fill the screen.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        List<cellTypes> details = new ArrayList<>();
        // A null prescription still reaches onDetailsLoaded with an empty list and still hides
        // loading, so the view never stays in its loading state.
        if (prescription != null) {
            details.add(new InformationCell(context.getString(R.string.product_name_label_text), prescription.getProduct()));
            details.add(new InformationCell(context.getString(R.string.prescription_date), prescription.getDate()));
            details.add(new InformationCell(context.getString(R.string.medicine_indication), prescription.getInstructions()));
            // "N días de tratamiento" is a row of its own, without a label.
            details.add(new InformationCell(context.getString(R.string.prescribed_medicine_treatment,
                    prescription.getDaysOfTreatment()), null));
            details.add(new InformationCell(context.getString(R.string.history_appointment_summary_observation),
                    prescription.getObservations()));
        }
        // Rows keep their insertion order: product, date, instructions, the unlabelled
        // treatment-days row, then observations.
        getView().onDetailsLoaded(details);
        getView().hideLoading();
    }
}
