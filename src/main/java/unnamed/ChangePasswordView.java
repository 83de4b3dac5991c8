/*
 * Callbacks of the password change flow: one error method for each failed check, covering the old
 * password, the new password and its confirmation, plus two ways to launch a SecurityProcessItem.
 */
package unnamed;

/**
 * View of the password change screen.
 */
public interface ChangePasswordView {

    void showOldPasswordRequiredError();

    void showWrongOldPasswordError();

    void showNewPasswordRequiredError();

    /** The new password is the current one. */
    void showWrongNewPasswordError();

    void showPasswordConfirmationRequiredError();

    void showConfirmationMismatchError();

    /** Runs a security process whose result the screen waits for (the change itself). */
    void startSecurityProcessForResult(SecurityProcessItem item);

    /** Runs a security process without waiting for it (the password policies). */
    void startSecurityProcess(SecurityProcessItem item);
}
