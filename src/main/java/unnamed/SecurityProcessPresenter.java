/*
 * Runs the login, password-change and password-policy requests through ServiceCallHelper and
 * receives their outcomes as EventBus events on the main thread. Each of these flows sets its own
 * pending flag before the request and clears it in the first matching event it handles, so events
 * of a kind that no request here is waiting for are dropped. Loading the person, loading the menu
 * and closing the session go straight through MedicalRecordApi and ApiRepository callbacks
 * instead. Every result handler first checks that a view is still attached.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.personalInformation.MPersonalInformationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Presenter of the security process: logs in, loads the person and the main user's menu, changes
 * the password, loads the password policies and closes the server session. The login, password and
 * policy answers come as ServiceCallHelper events; each is handled only while this presenter waits
 * for it.
 */
public class SecurityProcessPresenter extends BasePresenter<SecurityProcessView> {

    /** Error type of a refused login that requires a password change first. */
    public static final int PASSWORD_CHANGE_REQUIRED = 2;
    /** Error type of a session that is open elsewhere. */
    public static final int ACTIVE_SESSION = 3;

    public final ServiceCallHelper serviceCallHelper;
    public final MedicalRecordApi medicalRecordApi;
    public final ApiRepository repository;

    /**
     * Each pending flag is set when its request starts and cleared by the first matching success
     * or failure event that gets handled. If the view is detached when that event arrives, the
     * handler returns before clearing the flag, so it stays set and a later event of the same kind
     * is still taken.
     */
    public boolean loginPending;
    public boolean passwordChangePending;
    public boolean policiesPending;

    @Inject
    public SecurityProcessPresenter(ServiceCallHelper serviceCallHelper, MedicalRecordApi medicalRecordApi,
                                    ApiRepository repository, EventBus eventBus) {
        super(eventBus);
        this.serviceCallHelper = serviceCallHelper;
        this.medicalRecordApi = medicalRecordApi;
        this.repository = repository;
    }

    // Login ----------------------------------------------------------------------------------

    public void login(long userIdNumber, String password) {
        // The flag is set before the request so that the answer event is accepted when it arrives.
        loginPending = true;
        showProgress();
        serviceCallHelper.loadLoggedUser(userIdNumber, password);
    }

    /**
     * MAIN thread mode makes EventBus deliver this event on the Android main thread, so the view
     * can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.LoggedUserLoaded event) {
        // The event is ignored when no login is waiting or no view is attached; in the second case
        // loginPending stays true.
        if (!loginPending || getView() == null) {
            return;
        }
        loginPending = false;
        getView().onLoginSuccess(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.LoggedUserFailed event) {
        if (!loginPending || getView() == null) {
            return;
        }
        loginPending = false;
        Result error = event.getError();
        // Error type 2 goes to onVerificationError, error type 3 goes to onLoginError, and every
        // other type goes to onLoginFailed.
        if (error.getErrorType() == PASSWORD_CHANGE_REQUIRED) {
            getView().onVerificationError(error.getMessage());
        } else if (error.getErrorType() == ACTIVE_SESSION) {
            getView().onLoginError(error.getMessage());
        } else {
            getView().onLoginFailed(error.getMessage());
        }
    }

    /**
     * Loads the person's data. Complete data means the person is registered (and the session's
     * personal information is up to date); data the server returns with an error status has to be
     * completed first.
     */
    public void loadPatient(int idType, long idNumber) {
        // No pending flag is used here, because the answer comes through the enqueued callback
        // rather than as an event.
        showProgress();
        medicalRecordApi.getPersonalInformation(ServiceEndpoints.personalDataInfoUrl(), idType, idNumber)
                .enqueue(new ApiCallback<MPersonalInformationHelper>() {
                    @Override
                    public void onResponse(ApiCall<MPersonalInformationHelper> call, ApiResponse<MPersonalInformationHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        // A successful response with a body means the data is complete, so the
                        // session is marked up to date and the parsed Patient is passed on as
                        // registered.
                        if (response.isSuccessful() && response.body() != null) {
                            SessionStore.setInformationUpToDate(true);
                            getView().onPatientRegistered(ServiceMessageParser.parse(response.body()));
                            return;
                        }
                        // Otherwise the error response is parsed. If it still carries personal
                        // information, the person exists but the data must be completed, so the
                        // session is marked not up to date and the server's status code goes
                        // along. Without that information, the status message is reported as a
                        // login error.
                        PersonalInformationResult result = ServiceMessageParser.parseErrorPersonalInformation(response);
                        if (result.getPersonalInformation() != null) {
                            SessionStore.setInformationUpToDate(false);
                            getView().onPatientFound(result.getPersonalInformation(), result.getStatusCode());
                        } else {
                            getView().onLoginError(result.getStatusMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MPersonalInformationHelper> call, Throwable t) {
                        if (getView() != null) {
                            // Transport failures are reported through onLoginError, not
                            // onLoginFailed.
                            getView().onLoginError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the menu of the given user type (UserType int value) for a person of this age.
     */
    public void loadUserMenu(int userType, int age) {
        showProgress();
        medicalRecordApi.getMenu(ServiceEndpoints.menuItemListUrl(), userType, age)
                .enqueue(new ApiCallback<MMenuHelper>() {
                    @Override
                    public void onResponse(ApiCall<MMenuHelper> call, ApiResponse<MMenuHelper> response) {
                        if (getView() == null) {
                            return;
                        }
                        // Only a successful response with a body completes the login, wrapped in a
                        // MainUserMenu; an error response's parsed message goes to onLoginError.
                        if (response.isSuccessful() && response.body() != null) {
                            getView().onMainUserLoaded(new MainUserMenu(response.body()));
                        } else {
                            getView().onLoginError(ServiceMessageParser.parseError(response).getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ApiCall<MMenuHelper> call, Throwable t) {
                        if (getView() != null) {
                            getView().onLoginError(ServiceMessageParser.parseError(t).getMessage());
                        }
                    }
                });
    }

    /**
     * Keeps, for the next login screen, which user tried last and whether a captcha has to be
     * asked.
     */
    public void reportLoginAttempt(long userIdNumber, boolean captchaRequired) {
        // Each call overwrites the previous attempt's values; the id is stored in its decimal
        // string form.
        PreferenceStore.putString("lastLoginAttempt", String.valueOf(userIdNumber));
        PreferenceStore.putBoolean("captchaRequired", captchaRequired);
    }

    /**
     * Closes the stored user's server session and binds this installation's push token to the
     * given identification (the logout codes), so no more personal notifications reach it. Nothing
     * is reported back.
     */
    public void closeSession(String token, int idType, long idNumber) {
        // The status update with false is sent only when a logged user is stored; with no stored
        // user this step is skipped.
        LoggedUser user = SessionStore.getLoggedUser();
        if (user != null) {
            serviceCallHelper.updateStatus(user.getIdNumber(), false);
        }
        // With a null token no installation update is sent, and nothing else happens after the
        // status call.
        if (token != null) {
            repository.updateInstallation(ServiceEndpoints.updateInstallationUrl(),
                    ServiceMessageParser.parse(token, idType, idNumber))
                    .enqueue(new ApiCallback<ServiceMessageHelper>() {
                        @Override
                        public void onResponse(ApiCall<ServiceMessageHelper> call, ApiResponse<ServiceMessageHelper> response) {
                            // The saved-token flag is cleared only on a successful response; any
                            // other response leaves it as it was.
                            if (response.isSuccessful()) {
                                // The token is no longer linked to the user.
                                SessionStore.setFcmTokenAlreadySaved(false);
                            }
                        }

                        @Override
                        public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t) {
                            // The next login links the token again anyway.
                        }
                    });
        }
    }

    // Password change ------------------------------------------------------------------------

    /**
     * Changes the password of the user: the current one, the new one and its confirmation.
     */
    public void executeAction(long userIdNumber, String password, String newPassword, String confirmation) {
        passwordChangePending = true;
        showProgress();
        // The new password and its confirmation are both passed to the service as given; they are
        // not compared here.
        serviceCallHelper.loadServiceMessage(userIdNumber, password, newPassword, confirmation);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ServiceMessageSuccess event) {
        if (!passwordChangePending || getView() == null) {
            return;
        }
        passwordChangePending = false;
        // A successful change reaches the view through onSecurityError, carrying the server's
        // status message.
        getView().onSecurityError(event.getData().getStatusMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.ServiceMessageFailure event) {
        if (!passwordChangePending || getView() == null) {
            return;
        }
        passwordChangePending = false;
        Result error = event.getError();
        // An active-session error ends the change through onPasswordChangeCancelled, and any other
        // error goes to onLoginFailed.
        if (error.getErrorType() == ACTIVE_SESSION) {
            getView().onPasswordChangeCancelled(error.getMessage());
        } else {
            getView().onLoginFailed(error.getMessage());
        }
    }

    // Password policies ----------------------------------------------------------------------

    /** The process of action 5: loads the password policies to show them. */
    public void runProcess() {
        // This uses its own flag, so a policy answer is never mistaken for a login or password
        // answer.
        policiesPending = true;
        showProgress();
        serviceCallHelper.loadPasswordPolicy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PasswordPolicyLoaded event) {
        if (!policiesPending || getView() == null) {
            return;
        }
        policiesPending = false;
        getView().showPasswordPolicies(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PasswordPolicyFailed event) {
        if (!policiesPending || getView() == null) {
            return;
        }
        policiesPending = false;
        // A failure to load the policies is reported through onLoginFailed with the error's
        // message.
        getView().onLoginFailed(event.getError().getMessage());
    }

    /**
     * Every request starts here. The presenter never calls hideProgressDialog, so closing the
     * dialog is left to the view's result callbacks.
     */
    public final void showProgress() {
        if (getView() != null) {
            getView().showProgressDialog();
        }
    }
}
