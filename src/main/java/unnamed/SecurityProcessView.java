/*
 * Callbacks that SecurityProcessPresenter calls once a request answers. Several different outcomes
 * share onLoginFailed and onLoginError: failed logins, failed password changes and failed policy
 * loads all go to onLoginFailed. That makes the message text, not the method, what tells them
 * apart.
 */
package unnamed;

import java.util.List;

/**
 * View of the security process: login, verification of the person, password change and the
 * password policies.
 */
public interface SecurityProcessView {

    void showProgressDialog();

    void hideProgressDialog();

    /**
     * Receives the list delivered by the password-policy event.
     */
    void showPasswordPolicies(List<PasswordPolicy> policies);

    /** The menu of the logged (main) user was loaded: the login is complete. */
    void onMainUserLoaded(MainUserMenu mainUserMenu);

    /** A password change failed in a way that ends the session. */
    void onPasswordChangeCancelled(String errorMessage);

    /**
     * Receives the user from the login event. The person and the menu are loaded by separate
     * presenter calls.
     */
    void onLoginSuccess(LoggedUser user);

    /** The credentials were refused or the service could not be reached. */
    void onLoginFailed(String errorMessage);

    /** The login cannot go on with this session (for example it is open elsewhere). */
    void onLoginError(String errorMessage);

    /** The process succeeded with a message to acknowledge (e.g. the password was changed). */
    void onSecurityError(String errorMessage);

    /** The server requires a password change before the user can go on. */
    void onVerificationError(String errorMessage);

    void onSecurityCancelled();

    /** The person's data needs to be completed; statusCode is the server's status for it. */
    void onPatientFound(Patient patient, int statusCode);

    /** The person's data is complete. */
    void onPatientRegistered(Patient patient);
}
