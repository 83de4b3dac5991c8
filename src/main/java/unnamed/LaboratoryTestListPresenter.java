/*
 * Singleton presenter that requests the person's laboratory tests from PatientRecordApi. It
 * reports the start, the parsed list or the error message to whichever LaboratoryTestListView is
 * attached. Because a single instance outlives any one screen, every callback checks for a view
 * first.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.studies.MLaboratoryTestListHelper;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Loads the person's laboratory tests (laboratoryTestsUrl) for the laboratory test list. */
@Singleton
public class LaboratoryTestListPresenter extends BasePresenter<LaboratoryTestListView> {

    public final PatientRecordApi api;

    @Inject
    public LaboratoryTestListPresenter(PatientRecordApi api, EventBus eventBus) {
        super(eventBus);
        this.api = api;
    }

    @Override
    public void attach(Object view) {
        super.attach(view);
        // The header is filled as soon as a view attaches, before any data is loaded.
        getView().setupHeader();
    }

    /**
     * The request is sent with idType.getId() and the id number, and the result comes back
     * asynchronously in the callback below.
     */
    public void loadLaboratoryTests(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        api.getLaboratoryTests(ServiceEndpoints.laboratoryTestsUrl(), idType.getId(), idNumber)
                .enqueue(new ApiResultCallback<MLaboratoryTestListHelper>() {
                    @Override
                    public void onSuccess(MLaboratoryTestListHelper body) {
                        if (getView() != null) {
                            // ServiceMessageParser turns the helper body into the list of
                            // LaboratoryTest rows.
                            getView().onItemsLoaded(ServiceMessageParser.parse(body));
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (getView() != null) {
                            // Only the message text of the Result reaches the view.
                            getView().onError(error.getMessage());
                        }
                    }
                });
    }
}
