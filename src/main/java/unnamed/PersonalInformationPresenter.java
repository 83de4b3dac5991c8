/*
 * Coordinates saving the personal information form through MedicalRecordRepository, which answers
 * with events on the bus. A save runs in two steps. First, PersonalInformationSaved makes the
 * presenter ask the view to request the data again. Then the loaded or load-failed event that
 * follows ends the flow. Save errors that mean the user must be verified again become a
 * renewed-login security process; other errors show a dialog. Security processes are described by
 * SecurityProcessItem values that the view launches.
 */
package unnamed;

import com.branovio.expedienteunico.models.enums.IdType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Saves the personal information form and reads the saved data back; also starts the security
 * processes the form needs (logout, renewed login).
 */
public class PersonalInformationPresenter extends BasePresenter<EditPersonalInformationView> {

    /** SecurityProcessActivity action that logs in again with the stored credentials. */
    public static final int STORED_CREDENTIALS_LOGIN = 4;
    /** SecurityProcessActivity action that clears the session. */
    public static final int CLEAR_SESSION = 6;
    /** Result error types that ask for the user to be verified again (password change, session elsewhere). */
    public static final int PASSWORD_CHANGE_REQUIRED = 2;
    public static final int SESSION_ACTIVE_ELSEWHERE = 3;
    /** Status of personal information that exists but is incomplete (HTTP 417); it is updated. */
    public static final int INCOMPLETE_INFORMATION = 417;

    public final MedicalRecordRepository repository;

    @Inject
    public PersonalInformationPresenter(MedicalRecordRepository repository, EventBus eventBus) {
        super(eventBus);
        this.repository = repository;
    }

    public void loadPersonalInformation(IdType idType, long idNumber) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        repository.loadPersonalInformation(idType.getId(), idNumber);
    }

    /**
     * The status code is the one the personal information was loaded with: 417 (the record exists
     * but is incomplete, also the value of a normal edit) sends an update; any other code
     * registers the record.
     */
    public void updatePersonalInformation(Patient personalInformation, int statusCode) {
        if (getView() != null) {
            getView().showProgressDialog();
        }
        // Example: statusCode 417 gives true and sends an update; 0, or any other code, gives
        // false and registers the record.
        repository.savePersonalInformation(personalInformation, statusCode == INCOMPLETE_INFORMATION);
    }

    /**
     * The data was saved but could not be read back, so the session is renewed: a login with the
     * stored credentials loads the person again and leads home, or back to the form while the data
     * is incomplete.
     */
    public void handleLoadError() {
        if (getView() != null) {
            getView().onSecurityProcessRequired(renewedLogin());
        }
    }

    /** Clears the session and returns to the login screen. */
    public void logout() {
        if (getView() != null) {
            getView().onSecurityProcessRequired(new SecurityProcessItem(CLEAR_SESSION, true, false, false, false, false));
        }
    }

    public SecurityProcessItem renewedLogin() {
        // Built from STORED_CREDENTIALS_LOGIN with positional flags. handleLoadError and the
        // save-failure path both use it, so changing the flags affects both.
        return new SecurityProcessItem(STORED_CREDENTIALS_LOGIN, true, false, true, false, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInformationSaved event) {
        if (getView() != null) {
            // The progress dialog is not hidden here, unlike on the failure path, because the flow
            // continues with a read-back of the data.
            getView().requestPersonalInformation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInformationSaveFailed event) {
        if (getView() == null) {
            return;
        }
        // The dialog is hidden before branching, so neither the security process nor the error
        // dialog appears over it.
        getView().hideProgressDialog();
        int errorType = event.getError().getErrorType();
        // Example: errorType 3 starts the renewed login through onSecurityValidationRequired, not
        // onSecurityProcessRequired; any other type besides 2 shows the error message.
        if (errorType == PASSWORD_CHANGE_REQUIRED || errorType == SESSION_ACTIVE_ELSEWHERE) {
            getView().onSecurityValidationRequired(renewedLogin());
        } else {
            getView().showErrorDialog(event.getError().getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInformationLoaded event) {
        if (getView() != null) {
            getView().onPersonalInformationUpdated(event.getPatient());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalInformationLoadFailed event) {
        if (getView() != null) {
            // The event's result is not passed on; the view only learns that the read-back failed.
            getView().onPersonalInformationLoadFailed();
        }
    }
}
