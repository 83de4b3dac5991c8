/*
 * Caches wrappers for support menu items and submenus, so each support object maps to one wrapper.
 * The get methods create a wrapper on first request, store it keyed by the support object, and
 * return that same wrapper afterwards; plain items pass through unchanged. The maps are created
 * lazily, so clear, removeGroup and removeItem must cope with them being null.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;

public abstract class MenuWrapperCache {

    public final Context context;
    public Map<SupportMenuItem, MenuItem> menuItemWrappers;
    public Map<SupportSubMenu, SubMenu> subMenuWrappers;

    public MenuWrapperCache(Context context) {
        this.context = context;
    }

    public final MenuItem getMenuItemWrapper(final MenuItem supportMenuItem) {
        if (supportMenuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem2 = (SupportMenuItem) supportMenuItem;
            if (this.menuItemWrappers == null) {
                this.menuItemWrappers = new ArrayMap<>();
            }
            MenuItem menuItem = this.menuItemWrappers.get(supportMenuItem);
            if (menuItem == null) {
                // The new wrapper is built with the cached context and stored before it is
                // returned, so a second call with the same item returns this one.
                MenuItem wrappedItem = new MenuItemWrapper(this.context, supportMenuItem2);
                this.menuItemWrappers.put(supportMenuItem2, wrappedItem);
                return wrappedItem;
            }
            return menuItem;
        }
        return supportMenuItem;
    }

    public final SubMenu getSubMenuWrapper(final SubMenu subMenu) {
        if (!(subMenu instanceof SupportSubMenu)) {
            return subMenu;
        }
        SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenuWrappers == null) {
            this.subMenuWrappers = new ArrayMap<>();
        }
        SubMenu subMenu2 = this.subMenuWrappers.get(supportSubMenu);
        if (subMenu2 != null) {
            return subMenu2;
        }
        subMenu2 = new SubMenuWrapper(this.context, supportSubMenu);
        this.subMenuWrappers.put(supportSubMenu, subMenu2);
        return subMenu2;
    }

    public final void clear() {
        if (this.menuItemWrappers != null) {
            this.menuItemWrappers.clear();
        }
        if (this.subMenuWrappers != null) {
            this.subMenuWrappers.clear();
        }
    }

    public final void removeGroup(final int groupId) {
        if (this.menuItemWrappers == null) {
            return;
        }
        Iterator<SupportMenuItem> iterator = this.menuItemWrappers.keySet().iterator();
        while (iterator.hasNext()) {
            // Every cached item in the group is dropped. The iterator's remove is used so the key
            // set can change during the walk.
            if (groupId == iterator.next().getGroupId()) {
                iterator.remove();
            }
        }
    }

    public final void removeItem(final int id) {
        if (this.menuItemWrappers == null) {
            return;
        }
        Iterator<SupportMenuItem> iterator = this.menuItemWrappers.keySet().iterator();
        while (iterator.hasNext()) {
            if (id == iterator.next().getItemId()) {
                // Stops at the first match, so only one cached entry is removed even if several
                // share the id.
                iterator.remove();
                return;
            }
        }
    }
}
