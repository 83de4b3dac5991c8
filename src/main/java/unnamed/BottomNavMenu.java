/*
 * Menu model that caps its items at five and makes each added item exclusively checkable, so at
 * most one item in a group is checked. Submenus are always refused.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class BottomNavMenu extends MenuBuilder {
    public BottomNavMenu(Context context) {
        super(context);
    }

    @Override
    public MenuItem addInternal(int i, int i2, int i3, CharSequence charSequence) {
        // The count is checked before adding, so the sixth add throws and the menu keeps its five
        // items.
        if (size() + 1 <= 5) {
            // Dispatch is paused around the add and the flag change, so listeners are told about
            // the item only once it is complete.
            stopDispatchingItemsChanged();
            MenuItem add = super.addInternal(i, i2, i3, charSequence);
            if (add instanceof MenuItemImpl) {
                ((MenuItemImpl) add).setExclusiveCheckable(true);
            }
            startDispatchingItemsChanged();
            return add;
        }
        throw new IllegalArgumentException("Maximum number of items supported by BottomNavigationView is 5. Limit can be checked with BottomNavigationView#getMaxItemCount()");
    }

    @Override
    public SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
    }
}
