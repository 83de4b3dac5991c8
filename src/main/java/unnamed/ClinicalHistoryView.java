/*
 * Methods the presenter calls: a progress dialog to show and hide, an error dialog with a message,
 * and the code shown with its instructions.
 */
package unnamed;

/** The clinical history share screen as its presenter sees it. */
public interface ClinicalHistoryView {

    /** Shows the generated code (mnemonics.getValue()) with its instructions. */
    void showInstructions(StringHolder mnemonics);

    void showProgressDialog();

    void hideProgressDialog();

    void showErrorDialog(String message);
}
