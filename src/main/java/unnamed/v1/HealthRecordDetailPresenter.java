/*
 * Builds the detail rows of a single record. The screen passes the record in through setRegister,
 * then calls getRecords, which returns a header row and two information rows for its adapter. A
 * missing record gives no rows and, while the view is attached, the empty state.
 */
package unnamed.v1;

import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MHealthRegister;
import com.branovio.expedienteunico.models.cellTypes.HeaderCell;
import com.branovio.expedienteunico.models.cellTypes.InformationCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.DateUtils;

/**
 * The rows of one health record (passed by the record list): its type, value and date. In
 * unnamed.v1 because unnamed.HealthRecordDetailPresenter is the main version's.
 */
public class HealthRecordDetailPresenter extends MvpPresenter<HealthRecordDetailView> {

    public final Context context;
    public MHealthRegister register;

    @Inject
    public HealthRecordDetailPresenter(Context context) {
        this.context = context;
    }

    public void setRegister(MHealthRegister register) {
        this.register = register;
        // Only a null record reports the empty state; setting a record does not update the view,
        // so the screen has to call getRecords afterwards.
        if (register == null && isViewAttached()) {
            getView().onEmpty();
        }
    }

    public List<cellTypes> getRecords() {
        List<cellTypes> rows = new ArrayList<>();
        if (register == null) {
            return rows;
        }
        // The header shows the type's name (an empty text for types VitalSigns.name does not list)
        // with the unit as its subtitle.
        rows.add(new HeaderCell(VitalSigns.name(context, register.getResourceType()), register.getUnit()));
        // The value goes through valueText, so blood pressure reads as systolic/diastolic followed
        // by the unit, for example "120/80 mmHg".
        rows.add(new InformationCell(context.getString(R.string.detail_register),
                HealthRecords.valueText(register) + " " + register.getUnit()));
        rows.add(new InformationCell(context.getString(R.string.date), DateUtils.formatDateTime12hUpper(register.getDate())));
        return rows;
    }
}
