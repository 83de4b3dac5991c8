/*
 * Presenter for the cytology list. requestCytologyExams tells the view a load has started, calls
 * PatientRecordApi with the person's id type and number, and parses the answer into Cytology
 * items. It converts each one to a CytologyExam and passes the list to the view, or passes the
 * error's message on failure. Every view call first checks that a view is still present, since the
 * answer arrives asynchronously.
 */
package unnamed;

import javax.inject.Inject;

import com.branovio.expedienteunico.models.enums.IdType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.studies.MCytologyListHelper;

import java.util.ArrayList;
import java.util.List;

/** Loads the user's cytology exams (cytologyUrl) for the cytology list. */
@PerActivity
public class CytologyListPresenter extends BasePresenter<CytologyListView> implements CytologyListCallback {

    /**
     * The only collaborator; all data comes from this API.
     */
    public final PatientRecordApi api;

    @Inject
    public CytologyListPresenter(PatientRecordApi api) {
        super(null);
        this.api = api;
    }

    @Override
    public void requestCytologyExams(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().onLoadStarted();
        }
        // Sends the id type's numeric id rather than the enum itself, so idType must not be null.
        api.getCytologies(ServiceEndpoints.cytologyUrl(), idType.getId(), idNumber)
                .enqueue(new ApiResultCallback<MCytologyListHelper>() {
                    @Override
                    public void onSuccess(MCytologyListHelper body) {
                        List<CytologyExam> exams = new ArrayList<>();
                        // ServiceMessageParser turns the response into Cytology items, and their
                        // order is kept in the list sent to the view.
                        for (Cytology cytology : ServiceMessageParser.parse(body)) {
                            exams.add(CytologyExam.from(cytology));
                        }
                        // The list is built even if the view has gone, but it is only delivered to
                        // a view that is still present.
                        if (getView() != null) {
                            getView().onDataLoaded(exams);
                        }
                    }

                    @Override
                    public void onError(Result error) {
                        if (getView() != null) {
                            // Only the message text reaches the view, not the Result itself.
                            getView().onError(error.getMessage());
                        }
                    }
                });
    }
}
