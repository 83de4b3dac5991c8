/*
 * Callbacks of the register presenter: showLoading first, then one of found, not found or error.
 */
package unnamed;

import com.branovio.expedienteunico.models.MEmailList;

/** The older register screen: the search of the e-mails an identification has. */
public interface RegisterUserView {

    void showLoading();

    void onEmailsFound(MEmailList emailsList);

    void onEmailsNotFound();

    void onError(ApiError error);
}
