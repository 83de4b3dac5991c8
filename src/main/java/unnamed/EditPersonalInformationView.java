/*
 * Callbacks a presenter uses to drive the personal information form. After a save it calls
 * requestPersonalInformation, and the reload ends in onPersonalInformationUpdated or
 * onPersonalInformationLoadFailed. Progress and error dialogs frame the work, and two separate
 * routes lead into security processing.
 */
package unnamed;

/**
 * The personal information form.
 */
public interface EditPersonalInformationView {

    /** The save went through; the screen asks for the saved data again. */
    void requestPersonalInformation();

    /** The data as the service holds it after a save. */
    void onPersonalInformationUpdated(Patient personalInformation);

    /** The saved data could not be read back. */
    void onPersonalInformationLoadFailed();

    /** The session has to be closed or renewed through SecurityProcessActivity. */
    void onSecurityProcessRequired(SecurityProcessItem securityProcessItem);

    /** The service asked to verify the user again before going on. */
    void onSecurityValidationRequired(SecurityProcessItem securityProcessItem);

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
