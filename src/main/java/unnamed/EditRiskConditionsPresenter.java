/*
 * Loading happens in two steps. load shows the spinner and asks the repository for the catalog;
 * fetchRiskConditions then asks for the person's stored data. submit sends changes. The repository
 * answers on the EventBus passed to BasePresenter, and each @Subscribe method runs on the main
 * thread and passes the result to the view if one is still attached.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the risk condition catalog and the session person's stored conditions and opinions, and
 * saves the user's changes. Results come back from the repository as events on the bus.
 */
public class EditRiskConditionsPresenter extends BasePresenter<EditRiskConditionsView> {

    public final RiskConditionsRepository repository;

    public EditRiskConditionsPresenter(RiskConditionsRepository repository, EventBus eventBus) {
        super(eventBus);
        this.repository = repository;
    }

    /** First step of loading: the catalog, which arrives in onRiskConditionsLoaded. */
    public void load() {
        // The null check lets load run with no view attached; the catalog request is sent either
        // way.
        if (getView() != null) {
            getView().showLoading();
        }
        repository.loadCatalog();
    }

    /**
     * Second step: what is stored for the person, which arrives in onDataLoaded.
     *
     * @param person     the session's person
     * @param personType the person's identification type id
     */
    public void fetchRiskConditions(Patient person, int personType) {
        // person must not be null: its id number is read without a check.
        repository.loadUserData(personType, person.getIdNumber(), personType);
    }

    /**
     * Sends the changes, each with its Constants.Action operation, under the user's code. The
     * request names the session's person by identification type and number.
     */
    public void submit(RiskConditionsData changes, String userCode) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // The session's person takes precedence over the id number in changes, which is used only
        // when the session has no person. The person type always comes from the session.
        SessionStore.Session session = SessionStore.getInstance();
        Patient person = session.getPerson();
        RiskConditionsData request = new RiskConditionsData(
                person != null ? person.getIdNumber() : changes.getIdNumber(),
                session.getPersonType(), changes.getRiskConditions(), changes.getMedicalOpinions());
        // The answer arrives later as a Saved or Failed event.
        repository.save(request, userCode);
    }

    /**
     * Events that arrive while no view is attached are dropped; nothing is kept for a view that
     * attaches later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCatalogLoaded(RiskConditionsRepository.CatalogLoaded event) {
        if (getView() != null) {
            getView().onRiskConditionsLoaded(event.riskConditions);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDataLoaded(RiskConditionsRepository.UserDataLoaded event) {
        if (getView() != null) {
            getView().onDataLoaded(event.data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaved(RiskConditionsRepository.Saved event) {
        if (getView() != null) {
            getView().onSaveSuccess();
        }
    }

    /** A failed save keeps the screen as it is and tells why; a failed load shows the error view. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailed(RiskConditionsRepository.Failed event) {
        if (getView() == null) {
            return;
        }
        // A failed save has to close the progress dialog opened in submit before showing its
        // dialog; a failed load goes to showError instead.
        if (event.saving) {
            getView().hideProgressDialog();
            getView().showErrorDialog(event.error.getMessage());
        } else {
            getView().showError(event.error.getMessage());
        }
    }
}
