/*
 * An LCE view for the e-mail choice. Its defaults route loadData to loadEmails and show the
 * account answer through showError, so a success message appears the same way an error does.
 */
package unnamed;

import com.branovio.expedienteunico.models.cellTypes.cellTypes;

import java.util.List;

/** The older e-mail choice of the self-registration: the person's e-mails (masked) to pick one. */
public interface SelectEmailView extends LceView<List<cellTypes>> {

    /** Reads the e-mails the screen was opened with and shows them. */
    void loadEmails();

    void showEmails(List<cellTypes> values);

    void showError(String error);

    @Override
    default void loadData() {
        loadEmails();
    }

    /** The account was asked for: the server's message (an e-mail was sent) is shown. */
    default void onEmailSent(String message) {
        showError(message);
    }
}
