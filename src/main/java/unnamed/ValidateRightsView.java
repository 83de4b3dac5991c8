/*
 * Callbacks a presenter drives: show a person's status, wrap work in a progress dialog, and report
 * errors as text.
 */
package unnamed;

/** The validate-rights screen as its presenter sees it. */
public interface ValidateRightsView {

    void showValidationResult(PersonStatus result);

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
