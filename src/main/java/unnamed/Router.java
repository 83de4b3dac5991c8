/*
 * Checks the password change fields in a fixed order. When all pass, it hands a
 * SecurityProcessItem to the view; otherwise only the first failing check reports an error.
 */
package unnamed;

/**
 * Presenter of the password change screen: checks the three fields and runs the change, or the
 * display of the password policies, as a security process.
 */
public class Router extends BasePresenter<ChangePasswordView> {

    /** Security process action that changes the password. */
    public static final int CHANGE_PASSWORD_ACTION = 3;
    /** Security process action that loads and shows the password policies. */
    public static final int PASSWORD_POLICIES_ACTION = 5;

    public Router() {
        // Passes a null bus to the base presenter.
        super(null);
    }

    /**
     * userPassword is the user's current password in plain text. In the logged-in context the
     * stored session keeps the new password once the change succeeds.
     */
    public void changePassword(long userIdNumber, String userPassword, String oldPassword, String newPassword,
                               String confirmation, boolean considerLoggedInContext) {
        // Checks run in order and stop at the first failure. For example, an empty old password
        // together with a mismatched confirmation shows only the old-password error.
        if (isEmpty(oldPassword)) {
            getView().showOldPasswordRequiredError();
        } else if (userPassword != null && !userPassword.equals(oldPassword)) {
            getView().showWrongOldPasswordError();
        } else if (isEmpty(newPassword)) {
            getView().showNewPasswordRequiredError();
        } else if (newPassword.equals(oldPassword)) {
            getView().showWrongNewPasswordError();
        } else if (isEmpty(confirmation)) {
            getView().showPasswordConfirmationRequiredError();
        } else if (!confirmation.equals(newPassword)) {
            getView().showConfirmationMismatchError();
        } else {
            // Only the third flag varies, taking considerLoggedInContext; the other flags are
            // fixed.
            SecurityProcessItem item = new SecurityProcessItem(CHANGE_PASSWORD_ACTION, false,
                    considerLoggedInContext, false, true, false);
            item.setUserIdNumber(userIdNumber);
            item.setUserPassword(oldPassword);
            item.setNewPassword(newPassword);
            // The confirmation travels as the item's action data.
            item.setActionData(confirmation);
            // Uses the for-result start, unlike openPolicies below.
            getView().startSecurityProcessForResult(item);
        }
    }

    public void openPolicies() {
        getView().startSecurityProcess(new SecurityProcessItem(PASSWORD_POLICIES_ACTION, false, false, false, true, false));
    }

    /**
     * Null and empty both count as missing; a string of spaces does not.
     */
    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
