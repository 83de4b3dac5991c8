/*
 * Asks the patient record API for one patient's surgeries and marks the load start on the attached
 * view. It then hands back either the list converted by ServiceMessageParser or the error's
 * message. One instance serves the whole app. Every view call is checked, because the answer
 * arrives asynchronously and the view may have gone or changed in the meantime.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.surgeries.MSurgeryHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Loads the patient's surgeries on the waiting list (surgeryListUrl) for the surgery tabs. */
@Singleton
public class SurgeryDataSource extends BasePresenter<SurgeryListView> {

    public final PatientRecordApi api;

    @Inject
    public SurgeryDataSource(PatientRecordApi api, EventBus eventBus) {
        super(eventBus);
        this.api = api;
    }

    /**
     * @param idType   identification type of the patient whose surgeries are listed
     * @param idNumber identification number of that patient
     */
    public void loadSurgeries(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        // idType must not be null, because its numeric code is read before the request is built.
        api.getSurgeries(ServiceEndpoints.surgeryListUrl(), idType.getId(), idNumber)
                .enqueue(new ApiResultCallback<List<MSurgeryHelper>>() {
                    @Override
                    public void onSuccess(List<MSurgeryHelper> body) {
                        if (getView() != null) {
                            getView().onDataLoaded(ServiceMessageParser.parseSurgeryList(body));
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (getView() != null) {
                            getView().onError(error.getMessage());
                        }
                    }
                });
    }
}
