/*
 * Callbacks UserSelectDataSource uses to report each step of the user switch: the authorized list,
 * the chosen person's data, the menu, and errors together with hideLoading.
 */
package unnamed;

import java.util.List;

/**
 * View of the user selection.
 */
public interface UserSelectView {

    void hideLoading();

    void showError(String message);

    void showUsers(List<User> users);

    /** The chosen person's data, loaded to validate the switch. */
    void onAuthorizationLoaded(Patient authorization);

    /** The menu of the chosen person. */
    void onUserSaved(UserSelection menuOptions);
}
