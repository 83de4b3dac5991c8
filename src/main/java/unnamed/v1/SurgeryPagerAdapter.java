/*
 * Forwards the pager's count, pages and titles to SurgeryDataSource, and gives its fragment
 * manager to the superclass to host the page fragments.
 */
package unnamed.v1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager of the older surgeries screen, with the data source's pages. In unnamed.v1 because
 * unnamed.SurgeryPagerAdapter is the main version's (ViewPager2) surgeries pager.
 */
public class SurgeryPagerAdapter extends FragmentStatePagerAdapter {

    public final SurgeryDataSource dataSource;

    public SurgeryPagerAdapter(SurgeryDataSource dataSource) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older paging behaviour: every loaded page is
        // resumed and learns whether it is visible through setUserVisibleHint.
        super(dataSource.fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.dataSource = dataSource;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment on each call; FragmentStatePagerAdapter calls it when it creates
        // a page and puts any saved state of that position into the new fragment.
        return dataSource.createPage(position);
    }

    @Override
    public int getCount() {
        return dataSource.getPageCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return dataSource.getPageTitle(position);
    }
}
