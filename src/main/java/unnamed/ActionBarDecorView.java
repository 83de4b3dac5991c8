/*
 * Declares methods to attach a menu and a window callback, check or dismiss overflow and popup
 * menus, query icon, logo and expanded action view, and set icon and title.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ActionBarDecorView {

    public void initMenu(Menu menu, androidx.appcompat.view.menu.i.a cb);

    public boolean canShowOverflowMenu();

    public void dismissPopupMenus();

    public boolean isOverflowMenuShowing();

    public boolean hasIcon();

    public boolean hasLogo();

    public boolean hasExpandedActionView();

    public void setIcon(int resId);

    public void collapseActionView();

    public void setWindowCallback(Window.Callback cb);

    public void setWindowTitle(CharSequence title);
}
