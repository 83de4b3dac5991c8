/*
 * Validates the login form and turns a valid id and password into a SecurityProcessItem for the
 * screen to run. The other handlers only pick which screen or dialog the view opens. Validation
 * stops at the first problem, so when both fields are wrong only the id error is shown.
 */
package unnamed;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the login screen: checks the typed credentials and hands them to the security
 * process, and routes the screen's links.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /** Security process action of a login with typed credentials. */
    public static final int LOGIN_ACTION = 1;

    @Inject
    public LoginPresenter() {
        super(null);
    }

    /**
     * The id must be a number and the password not empty; otherwise the screen shows which is
     * missing. A valid pair starts the login, which verifies the person and opens the home screen.
     */
    public void login(String idNumber, String password) {
        // The id is trimmed, so " 123 " parses as 123, and a null id is replaced before parsing
        // rather than dereferenced.
        String id = idNumber == null ? Constants.EMPTY : idNumber.trim();
        long userId;
        try {
            // Any text that Long.parseLong rejects ends as the id error, such as "12a" or a value
            // beyond Long.MAX_VALUE; a signed value such as "-5" passes.
            userId = Long.parseLong(id);
        } catch (NumberFormatException notANumber) {
            getView().showIdRequiredError();
            return;
        }
        // The password is not trimmed, so a password of spaces alone passes this check.
        if (password == null || password.isEmpty()) {
            getView().showPasswordRequiredError();
            return;
        }
        SecurityProcessItem process = new SecurityProcessItem(LOGIN_ACTION, false, false, true, true, true);
        process.setUserIdNumber(userId);
        process.setUserPassword(password);
        getView().startSecurityProcess(process);
    }

    public void onQrReaderSelected() {
        getView().showBarcodeReader();
    }

    public void onForgotPasswordSelected() {
        getView().showTerms();
    }

    /** The help list when the service configured help entries, otherwise the app's information. */
    public void onHelpSelected() {
        List<HelpParameter> help = SessionStore.getHelpParametersList();
        if (help != null && !help.isEmpty()) {
            getView().openHelpList();
        } else {
            getView().showAppInfo();
        }
    }

    public void onSelfRegisterSelected() {
        getView().openSelfRegisterValidation();
    }
}
