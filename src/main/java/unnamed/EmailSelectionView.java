/*
 * Dialog control, view setup and a completion callback that drive the screen where the user picks
 * an e-mail.
 */
package unnamed;

/**
 * View of the e-mail selection of the self-registration.
 */
public interface EmailSelectionView {

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);

    void initViews();

    /** The account was created with the chosen e-mail. */
    void onRegistrationCompleted();
}
