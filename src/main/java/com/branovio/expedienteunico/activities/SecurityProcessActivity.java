/*
 * Runs one step of the login and session process chosen by the action code of the
 * SecurityProcessItem in the intent, and shows nothing but a transparent background. onCreate
 * parses the item and dispatches to a presenter call, and the presenter answers through the
 * SecurityProcessView callbacks below. Most callbacks end in finishWithResult, which either
 * restarts at LoginActivity or returns a JSON result. The login path instead chains onLoginSuccess
 * → loadPatient → onPatientFound or onPatientRegistered → loadUserMenu → onMainUserLoaded, which
 * opens the next screen. The fields patient, goHome and statusCode carry data between the patient
 * callbacks and onMainUserLoaded.
 */
package com.branovio.expedienteunico.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;
import com.branovio.expedienteunico.models.enums.UserType;

import java.util.List;

import unnamed.AppModule;
import unnamed.AesCipher;
import unnamed.DialogUtils;
import unnamed.JsonUtils;
import unnamed.KeyProvider;
import unnamed.LoggedUser;
import unnamed.MainUserMenu;
import unnamed.NamedCount;
import unnamed.NetworkModule;
import unnamed.DaggerSecurityComponent;
import unnamed.DialogClickListener;
import unnamed.Constants;
import unnamed.AppComponentParent;
import unnamed.PasswordPolicy;
import unnamed.Patient;
import unnamed.SecurityComponent;
import unnamed.SecurityProcessPresenter;
import unnamed.SecurityProcessItem;
import unnamed.SecurityProcessResult;
import unnamed.SecurityProcessView;
import unnamed.SessionStore;
import unnamed.SessionUser;

/**
 * Runs the security process described by the SecurityProcessItem passed as json in the
 * "securityProcessAction" extra.
 *
 * When this activity finishes, the outcome is included as "securityProcessResult", which
 * holds a SecurityProcessResult as json, unless the process sends the user back to the login screen.
 */
public class SecurityProcessActivity extends Activity implements SecurityProcessView {
    /**
     * Built in injectDependencies; setupViews reads the presenter from it.
     */
    public SecurityComponent component;
    /**
     * Parsed from the intent in onCreate and read by nearly every method, so callbacks must not
     * run before onCreate has set it. Its flags (returnsToLogin, requiresVerification,
     * showsErrorDialog and others) choose the branches below.
     */
    public SecurityProcessItem securityProcess;
    /**
     * Set by onPatientFound or onPatientRegistered just before loadUserMenu is requested, and read
     * by onMainUserLoaded.
     */
    public Patient patient;
    /**
     * True only after onPatientRegistered and false after onPatientFound. It picks HomeActivity or
     * EditPersonalInformationActivity in onMainUserLoaded.
     */
    public boolean goHome;
    /**
     * Updated only by onPatientFound. After onPatientRegistered it keeps its earlier value, which
     * is 0 if nothing set it before.
     */
    public int statusCode;
    /**
     * Identifies the ChangePasswordActivity launch from onVerificationError, so that
     * onActivityResult can pick out its answer.
     */
    public final int changePasswordRequestCode = 345;

    public SecurityProcessActivity() {
        super(R.layout.activity_transparent_background, false);
    }

    /**
     * Builds the only intent shape onCreate understands: the item serialised to JSON under
     * "securityProcessAction". "reuseActivityFromStack" is set to false.
     */
    public static Intent createIntent(Context context, SecurityProcessItem securityProcessItem) {
        Intent i = new Intent(context, SecurityProcessActivity.class);
        i.putExtra("securityProcessAction", JsonUtils.toJson(securityProcessItem));
        i.putExtra("reuseActivityFromStack", false);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() returns null when the intent has no extras, so starting this activity
        // without the extra fails here.
        securityProcess = JsonUtils.fromJson(getIntent().getExtras().getString("securityProcessAction"), SecurityProcessItem.class);

        // Action 1 logs in with the item's own credentials, while 4 reloads the stored user's
        // credentials first. Action 3 sends a password-change style request, 5 delegates to the
        // presenter and 6 clears the session and finishes. Action 2 and unknown codes call nothing
        // that finishes the activity, so it stays open.
        switch (securityProcess.getAction()) {
            case 1:
                requestLogin();
                break;
            case 2:
                prepareLogin(true);
                break;
            case 3:
                requestProcessAction();
                break;
            case 4:
                submitCredentials();
                break;
            case 5:
                runProcess();
                break;
            case 6:
                clearAndFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, not only when the activity is destroyed.
        notifyDestroy();
    }

    @Override
    public void injectDependencies(AppComponentParent appComponentParent) {
        component = DaggerSecurityComponent.builder()
                .appComponentParent(appComponentParent)
                .networkModule(new NetworkModule())
                .appModule(new AppModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setupViews() {
        // Every "(SecurityProcessPresenter) lifecycleCallback" cast in this class relies on this
        // assignment having run first.
        lifecycleCallback = component.getPresenter();
    }

    /**
     * Does nothing unless SessionStore holds a user. It closes the server session only when the
     * user is marked logged in, and reads the FCM token before clearSession runs. It then reports
     * the attempt with the given captcha flag and clears the local session.
     */
    public final void prepareLogin(boolean captchaRequired) {
        if (SessionStore.hasLoggedUser()) {
            if (SessionStore.isUserLoggedIn()) {
                ((SecurityProcessPresenter)lifecycleCallback).closeSession(SessionStore.getFcmToken(), Constants.LOGOUT_CODE, Constants.LOGOUT_CODE);
            }
            ((SecurityProcessPresenter)lifecycleCallback).reportLoginAttempt(securityProcess.getUserIdNumber(), captchaRequired);

            clearSession();
        }
    }

    public final void clearAndFinish() {
        clearSession();
        // Clears the local session without notifying the server, then finishes with result 8.
        finishWithResult(8);
    }

    public final void clearSession() {
        SessionStore.clearSession();
    }

    public final void submitCredentials() {
        if (SessionStore.hasLoggedUser()) {
            securityProcess.setUserIdNumber(SessionStore.getLoggedUser().getIdNumber());
            // storeSession keeps the password AES-encrypted, so it is decrypted with the same
            // KeyProvider key before requestLogin sends it.
            securityProcess.setUserPassword(AesCipher.decrypt(KeyProvider.getKey(), SessionStore.getLoggedUser().getPassword()));
            requestLogin();
        } else {
            // No stored user: finishes with result 4 without calling the presenter.
            finishWithResult(4);
        }
    }

    public final void requestLogin() {
        ((SecurityProcessPresenter)lifecycleCallback).login(securityProcess.getUserIdNumber(), securityProcess.getUserPassword());
    }

    public final void requestProcessAction() {
        ((SecurityProcessPresenter)lifecycleCallback).executeAction(securityProcess.getUserIdNumber(), securityProcess.getUserPassword(),
                securityProcess.getNewPassword(), securityProcess.getActionData());
    }

    public final void runProcess() {
        ((SecurityProcessPresenter)lifecycleCallback).runProcess();
    }

    /**
     * When returnsToLogin is set, LoginActivity starts in a fresh task and the result code is
     * dropped. Otherwise the result code is always RESULT_OK, even for failures, so callers must
     * read the outcome from the JSON, which wraps the code together with the original item.
     */
    public final void finishWithResult(int result) {
        if (securityProcess.returnsToLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent returnIntent = new Intent();
            SecurityProcessResult processResult = new SecurityProcessResult(result, securityProcess);
            returnIntent.putExtra("securityProcessResult", JsonUtils.toJson(processResult));
            setResult(RESULT_OK, returnIntent);
        }
        finish();
    }

    @Override
    public void showPasswordPolicies(List<PasswordPolicy> policies) {
        hideProgressDialog();
        // Each policy adds one bullet line after the DEFAULT_TEXT prefix, e.g. policies "A" and
        // "B" give "- A\n- B\n".
        StringBuilder policiesInfo = new StringBuilder(Constants.DEFAULT_TEXT);
        for (PasswordPolicy policy : policies) {
            policiesInfo.append(String.format("- %s\n", policy.getDescription()));
        }

        DialogUtils.showActionMessage(
                R.string.password_policies_title,
                policiesInfo.toString(),
                R.string.accept,
                this,
                new DialogClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The process ends with result 6 only after the user accepts the policies
                        // dialog.
                        finishWithResult(6);
                    }
                });
    }

    @Override
    public void onMainUserLoaded(MainUserMenu mainUserMenu) {
        hideProgressDialog();

        // The menu is stored before the SessionUser is built from it, so both entries in
        // SessionStore agree.
        SessionStore.setMainUserMenu(mainUserMenu);
        Intent intent = null;
        // A registered patient (goHome) goes to HomeActivity in a new task, with the patient in
        // the session user. A found patient goes to forced editing of personal information, with
        // the patient and statusCode passed as extras and left out of the session user. This
        // activity is not finished in either branch.
        if (goHome) {
            SessionStore.setSessionUser(new SessionUser(patient, UserType.MAIN, mainUserMenu, buildMainRelationship()));
            intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            SessionStore.setSessionUser(new SessionUser(UserType.MAIN, mainUserMenu, buildMainRelationship()));
            intent = new Intent(this, EditPersonalInformationActivity.class);
            intent.putExtra("personalInformation", JsonUtils.toJson(patient));
            intent.putExtra("type", PersonalInformationType.FORCEEDITING);
            intent.putExtra("personalInformationStatusCode", statusCode);
        }
        startActivity(intent);
    }

    public final NamedCount buildMainRelationship() {
        // Label for the main user's own entry, with a count of 0.
        return new NamedCount(getString(R.string.main_user_relationship), 0);
    }

    @Override
    public void onPasswordChangeCancelled(String errorMessage) {
        showErrorDialog(errorMessage, true);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == changePasswordRequestCode) {
            // Any result other than RESULT_OK, including a cancelled screen, maps to 2. RESULT_OK
            // maps to 3.
            finishWithResult(resultCode == Activity.RESULT_OK ? 3 : 2);
        }
    }

    @Override
    public void onLoginSuccess(LoggedUser user) {
        // Resets the session and marks it logged in before the user is stored, then asks for the
        // patient. onPatientFound or onPatientRegistered continues the flow.
        SessionStore.resetSession();
        SessionStore.setUserLoggedIn(true);
        storeSession(user, securityProcess.getUserPassword());
        ((SecurityProcessPresenter)lifecycleCallback).loadPatient(user.getIdType().getId(), user.getIdNumber());
    }

    public final void storeSession(LoggedUser user, String password) {
        // Changes the passed user object itself, replacing its password with the encrypted form
        // before storing it.
        user.setPassword(AesCipher.encrypt(KeyProvider.getKey(), password));
        SessionStore.setLoggedUser(user);
    }

    @Override
    public void onLoginFailed(String errorMessage) {
        // Only action 4, which replays stored credentials, runs prepareLogin and reports the
        // attempt before the error dialog.
        showErrorDialog(errorMessage, (securityProcess.getAction() == 4));
    }

    @Override
    public void onLoginError(String errorMessage) {
        showErrorDialog(errorMessage, true);
    }

    @Override
    public void onSecurityError(String errorMessage) {
        hideProgressDialog();

        DialogUtils.showActionMessage(
                R.string.general_attention,
                errorMessage,
                R.string.accept,
                this,
                new DialogClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // When the flag is set, the stored password is replaced with the item's
                        // new password before finishing with result 3. Later action-4 logins will
                        // then use it.
                        if (securityProcess.updatesSessionPassword()) {
                            storeSession(SessionStore.getLoggedUser(), securityProcess.getNewPassword());
                        }
                        finishWithResult(3);
                    }
                });
    }

    @Override
    public void onVerificationError(String errorMessage) {
        hideProgressDialog();
        // Runs before the branch, so a stored session is closed, reported and cleared whether or
        // not a password change follows.
        prepareLogin(false);

        if (securityProcess.allowsPasswordChange()) {
            DialogUtils.showActionMessage(
                    R.string.general_attention,
                    errorMessage,
                    R.string.accept,
                    this,
                    new DialogClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Forwards the item's credentials to ChangePasswordActivity. Its
                            // answer comes back through onActivityResult under
                            // changePasswordRequestCode.
                            Intent intent = new Intent(SecurityProcessActivity.this, ChangePasswordActivity.class);
                            intent.putExtra("userIdNumber", securityProcess.getUserIdNumber());
                            intent.putExtra("userPassword", securityProcess.getUserPassword());
                            intent.putExtra("considerLoggedInContext", false);
                            startActivityForResult(intent, changePasswordRequestCode);
                        }
                    });
        } else {
            finishWithResult(2);
        }
    }

    /**
     * Both branches finish with result 7; showsErrorDialog only decides whether the user must
     * acknowledge the message first. showCaptcha decides whether prepareLogin(false) runs.
     */
    public final void showErrorDialog(String errorMessage, boolean showCaptcha) {
        hideProgressDialog();
        if (showCaptcha) {
            prepareLogin(false);
        }
        if (securityProcess.showsErrorDialog()) {
            DialogUtils.showActionMessage(
                    R.string.general_attention,
                    errorMessage,
                    R.string.accept,
                    this,
                    new DialogClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishWithResult(7);
                        }
                    });
        } else {
            finishWithResult(7);
        }
    }

    @Override
    public void onSecurityCancelled() {
        hideProgressDialog();
        finishWithResult(5);
    }

    @Override
    public void onPatientFound(Patient patient, int statusCode) {
        // Verification loads the main user menu and leaves the progress dialog open until
        // onMainUserLoaded. Without verification the step finishes at once with result 1.
        if (securityProcess.requiresVerification()) {
            goHome = false;
            this.patient = patient;
            this.statusCode = statusCode;
            requestVerification(patient.getAge());
        } else {
            hideProgressDialog();
            finishWithResult(1);
        }
    }

    @Override
    public void onPatientRegistered(Patient patient) {
        goHome = true;
        this.patient = patient;
        requestVerification(patient.getAge());
    }

    /**
     * Both callers pass patient.getAge(). It goes unchanged as the second loadUserMenu argument,
     * next to the int value of UserType.MAIN.
     */
    public final void requestVerification(int patientId) {
        ((SecurityProcessPresenter)lifecycleCallback).loadUserMenu(UserType.MAIN.getIntValue(), patientId);
    }
}
