/*
 * Adds nothing to UserMenu but its own type; the helper constructor passes the menu data straight
 * to the parent.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;

/**
 * The menu of the logged (main) user, loaded right after login.
 */
public class MainUserMenu extends UserMenu {

    public MainUserMenu() {
    }

    public MainUserMenu(MMenuHelper menu) {
        super(menu);
    }
}
