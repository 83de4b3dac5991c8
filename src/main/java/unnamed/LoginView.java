/*
 * These are the callbacks LoginPresenter drives: the form's error prompts, navigation to the
 * reader, help, registration and terms pages, and the start of the security process.
 */
package unnamed;

/**
 * View of the login screen.
 */
public interface LoginView {

    void showBarcodeReader();

    void showPasswordRequiredError();

    void showIdRequiredError();

    void openHelpList();

    /** Opens the forgotten password page. */
    void showTerms();

    void showAppInfo();

    void openSelfRegisterValidation();

    void startSecurityProcess(SecurityProcessItem process);
}
