/*
 * Base of the chart pagers. It fixes BEHAVIOR_SET_USER_VISIBLE_HINT, so pages still get
 * setUserVisibleHint calls when they become current.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** Pager of the older health sign chart screen (its pages are charts of one sign). */
public abstract class ChartAdapter extends FragmentStatePagerAdapter {

    public ChartAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }
}
