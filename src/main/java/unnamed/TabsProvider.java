/*
 * Holds the fragment manager and context that a tab pager of the older screens is built from; both
 * are set once in the constructor and never change.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/** What a tab pager of the older screens is built on: the fragment manager and the screen's context. */
public class TabsProvider {

    public final FragmentManager fragmentManager;
    public final Context context;

    public TabsProvider(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }
}
