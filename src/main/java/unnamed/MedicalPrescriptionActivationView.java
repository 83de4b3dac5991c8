/*
 * The screen callbacks: a progress dialog around the request, then either the success screen or an
 * error dialog with the error's message.
 */
package unnamed;

/** The screen where the patient chooses how to receive a prescription. */
public interface MedicalPrescriptionActivationView {

    /** The preparation was requested; shows the confirmation. */
    void openSuccessScreen();

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
