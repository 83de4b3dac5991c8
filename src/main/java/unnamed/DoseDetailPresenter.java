/*
 * Turns one vaccine dose into labelled information rows for the detail view. The screen passes the
 * dose in with setDose and then calls fetchDetails. fetchDetails reads each label from the
 * Context's string resources and sends all rows to the view in one call, between showLoading and
 * hideLoading. No work is done while no view is attached.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MDose;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.v1.MvpPresenter;

/** The facts of a vaccine dose: vaccine, date, maker, lot and health center. */
public class DoseDetailPresenter extends MvpPresenter<DoseDetailView> {

    public final Context context;
    /**
     * Null until setDose is called; a null dose gives the view an empty row list, not an error.
     */
    public MDose dose;

    @Inject
    public DoseDetailPresenter(Context context) {
        this.context = context;
    }

    public void setDose(MDose dose) {
        this.dose = dose;
    }

    public void fetchDetails() {
        // With no view there is nowhere to send the rows, so the call is dropped and has to be
        // made again after attaching.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        List<cellTypes> details = new ArrayList<>();
        // Rows always come in this order: description, date, maker, lot, health center.
        if (dose != null) {
            details.add(new InformationCell(context.getString(R.string.dose_name_label_text), dose.get_description()));
            details.add(new InformationCell(context.getString(R.string.dose_date_label_text), dose.get_vaccinationDate()));
            details.add(new InformationCell(context.getString(R.string.dose_maker_label_text), dose.get_maker()));
            details.add(new InformationCell(context.getString(R.string.dose_lot_label_text), dose.get_lot()));
            details.add(new InformationCell(context.getString(R.string.dose_healt_center_label_text), dose.get_healthCenter()));
        }
        getView().showDetails(details);
        getView().hideLoading();
    }
}
