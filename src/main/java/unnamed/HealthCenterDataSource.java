/*
 * Fetches the surgery hospital list and drives the view that shows it. attach asks the view to
 * build its list views. reload sends one request, and its answer, parsed into the list model,
 * reaches onDataLoaded or onError. Every callback checks getView() at the moment it fires, so
 * answers that arrive while no view is attached are dropped.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.common.MHealthCenterHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Loads the hospitals that publish surgery waiting-list figures (surgeryHealthCenterListUrl). */
@Singleton
public class HealthCenterDataSource extends BasePresenter<HealthCenterView> {

    public final PatientRecordApi api;

    @Inject
    public HealthCenterDataSource(PatientRecordApi api, EventBus eventBus) {
        super(eventBus);
        this.api = api;
    }

    @Override
    public void attach(Object view) {
        super.attach(view);
        // Runs on every attach, so each newly attached view sets up its own list views.
        getView().setupListViews();
    }

    /** Loads the whole list again. */
    public void reload() {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        // The request is sent even when no view is attached; only the loading notice is skipped.
        api.getSurgeryHealthCenters(ServiceEndpoints.surgeryHealthCenterListUrl())
                .enqueue(new ApiResultCallback<List<MHealthCenterHelper>>() {
                    @Override
                    public void onSuccess(List<MHealthCenterHelper> body) {
                        if (getView() != null) {
                            getView().onDataLoaded(ServiceMessageParser.parseHealthCenterList(body));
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
