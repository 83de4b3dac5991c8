/*
 * Plain data holder for one security process. The constructor fixes the action and the five
 * behaviour flags, while the user id, the passwords and the action data start empty and are filled
 * in afterwards through setters. Every field is public, so the object can be read and written
 * field by field as well as through its accessors.
 */
package unnamed;

/**
 * A security process for SecurityProcessActivity, handed over as json: the action to run (1 login,
 * 2 prepare login, 3 process action, 4 login with stored credentials, 5 run process, 6 clear
 * session), the credentials it works with and how the activity treats its outcome.
 */
public class SecurityProcessItem {

    public int action;
    /**
     * Stays 0 until setUserIdNumber is called, because the constructor never sets it.
     */
    public long userIdNumber;
    /**
     * Null until it is set, because the constructor takes no credentials.
     */
    public String userPassword;
    public String newPassword;
    /**
     * Extra input for the action; it stays null unless setActionData is called.
     */
    public String actionData;
    public boolean returnsToLogin;
    public boolean updatesSessionPassword;
    public boolean allowsPasswordChange;
    public boolean showsErrorDialog;
    public boolean requiresVerification;

    /**
     * Only the action code and the flags are taken here, so a caller that needs credentials or
     * action data has to set them on the new object.
     */
    public SecurityProcessItem(int action, boolean returnsToLogin, boolean updatesSessionPassword,
                               boolean allowsPasswordChange, boolean showsErrorDialog,
                               boolean requiresVerification) {
        this.action = action;
        this.returnsToLogin = returnsToLogin;
        this.updatesSessionPassword = updatesSessionPassword;
        this.allowsPasswordChange = allowsPasswordChange;
        this.showsErrorDialog = showsErrorDialog;
        this.requiresVerification = requiresVerification;
    }

    public int getAction() {
        return action;
    }

    public long getUserIdNumber() {
        return userIdNumber;
    }

    public void setUserIdNumber(long userIdNumber) {
        this.userIdNumber = userIdNumber;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public boolean returnsToLogin() {
        return returnsToLogin;
    }

    public boolean updatesSessionPassword() {
        return updatesSessionPassword;
    }

    public boolean allowsPasswordChange() {
        return allowsPasswordChange;
    }

    public boolean showsErrorDialog() {
        return showsErrorDialog;
    }

    public boolean requiresVerification() {
        return requiresVerification;
    }
}
