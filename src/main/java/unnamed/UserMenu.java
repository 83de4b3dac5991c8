/*
 * A UserSelection subtype with no behavior of its own; both constructors defer to UserSelection,
 * and the menu-taking one passes the MMenuHelper up.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;

/**
 * The menu kept in the session for a user; SessionStore stores the main user's one so that
 * switching back to the account owner needs no new request.
 */
public class UserMenu extends UserSelection {

    public UserMenu() {
    }

    public UserMenu(MMenuHelper menu) {
        super(menu);
    }
}
