/*
 * Callbacks the menu presenter drives: a show and hide pair of progress calls around each request,
 * an error dialog with a message, and the two result callbacks for personal data and pension
 * status.
 */
package unnamed;

/**
 * The personal data menu (PersonalInformationMenuActivity): personal information and pension
 * entries.
 */
public interface PersonalInformationMenuView {

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);

    /**
     * The person's data, to open the personal information form with; statusCode is 0, or the
     * status of incomplete data (see PersonalInformationMenuLoaded).
     */
    void onPersonalInformationLoaded(Patient patient, int statusCode);

    /** Whether the person receives a pension: RetiredMenuActivity or NotRetiredMenuActivity. */
    void onRetiredStatusLoaded(boolean retired);
}
