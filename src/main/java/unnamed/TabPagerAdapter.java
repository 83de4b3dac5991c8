/*
 * Base class for the tabbed pagers. A subclass supplies createFragment, and this class fixes the
 * page count and finds a created page again through the fragment manager ViewPager2 added it to.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager adapter of the tabbed list screens: a fixed number of pages, each a fragment made by the
 * subclass's createFragment. The pages can be reached again with getFragment.
 */
public abstract class TabPagerAdapter extends FragmentStateAdapter {

    /**
     * Must be the same manager that is passed to super; otherwise getFragment searches a manager
     * that never holds the pages.
     */
    public final FragmentManager fragmentManager;
    public final int pageCount;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int pageCount) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
        this.pageCount = pageCount;
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    /**
     * The page at the position, or null while the pager has not added it. ViewPager2 adds its
     * pages under the tag "f" + item id.
     */
    public Fragment getFragment(int position) {
        // With the default getItemId, the id equals the position, so page 2 is tagged "f2".
        return fragmentManager.findFragmentByTag("f" + getItemId(position));
    }
}
