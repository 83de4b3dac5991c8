/*
 * Wraps a fetched MMenuHelper as a ModuleAccess; both constructors simply defer to ModuleAccess.
 */
package unnamed;

import com.branovio.expedienteunico.utils.helpers.internal.MMenuHelper;

/**
 * The menu of the profile chosen in the user selection: the modules the selected person may use.
 */
public class UserSelection extends ModuleAccess {

    public UserSelection() {
    }

    public UserSelection(MMenuHelper menu) {
        super(menu);
    }
}
