/*
 * Presenter of the detail screen. fetchDetail raises a loading flag, remembers the list's
 * prescription type and asks the model. The main-thread bus handlers then pass the first result or
 * failure to the view. While no request of this presenter is pending, the flag makes the handlers
 * ignore detail events, such as those another presenter on the same bus caused.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.branovio.expedienteunico.models.enums.IdType;

import java.util.Date;

/** Loads the detail of one dispatched medicine. */
public class DispatchedMedicineDetailPresenter extends BasePresenter<DispatchedMedicineDetailView> {

    public final DispatchedMedicineDetailModel model;
    /**
     * True from fetchDetail until the first DetailLoaded or DetailFailed; events arriving after
     * that are ignored.
     */
    public boolean loading;
    /** The list's prescription type, which the detail service does not give back. */
    public String prescriptionType;

    public DispatchedMedicineDetailPresenter(DispatchedMedicineDetailModel model, EventBus eventBus) {
        super(eventBus);
        this.model = model;
    }

    /** The dispatch is named by the fields of its list item, for the person idType/idNumber. */
    public void fetchDetail(long idNumber, IdType idType, long prescribedIn, double dispatchedQuantity,
                            int specialityTitle, Date withdrawalDate, Date prescriptionDate, String prescriptionType,
                            int withdrawalPlace) {
        loading = true;
        this.prescriptionType = prescriptionType;
        model.loadDetail(idNumber, idType, prescribedIn, dispatchedQuantity, specialityTitle, withdrawalDate,
                prescriptionDate, prescriptionType, withdrawalPlace);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailLoaded(DispatchedMedicineDetailModel.DetailLoaded event) {
        if (!loading) {
            return;
        }
        loading = false;
        // The service's own value wins, and the remembered list value only fills a null.
        if (event.detail.getPrescriptionType() == null) {
            event.detail.setPrescriptionType(prescriptionType);
        }
        // If the view has detached, the result is dropped, but loading is already cleared.
        if (getView() != null) {
            getView().onDataLoaded(event.detail);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailFailed(DispatchedMedicineDetailModel.DetailFailed event) {
        if (!loading) {
            return;
        }
        loading = false;
        if (getView() != null) {
            getView().onError(event.getError().getMessage());
        }
    }
}
