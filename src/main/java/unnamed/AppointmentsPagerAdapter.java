/*
 * Supplies the two tabs of the older appointments screen. getItem builds a new
 * AppointmentsFragment set to pending or historic by position, instantiateItem records the
 * fragment the pager actually attaches, and getFragment returns that record. Titles and the
 * fragment manager come from the TabsProvider.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.fragments.AppointmentsFragment;
import com.branovio.expedienteunico.models.enums.AppointmentType;

/** Tabs of the older appointments screen: pending (0) and historic (1) appointments. */
public class AppointmentsPagerAdapter extends FragmentPagerAdapter {

    public final TabsProvider tabs;
    /**
     * Its length of 2 is also the page count; entries stay null until instantiateItem fills them.
     */
    public final Fragment[] pages = new Fragment[2];

    public AppointmentsPagerAdapter(TabsProvider tabs) {
        super(tabs.fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        AppointmentsFragment fragment = AppointmentsFragment.newInstance();
        fragment.setAppointmentType(position == 0 ? AppointmentType.PENDING : AppointmentType.HISTORIC);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment the FragmentManager restored without calling getItem, so
        // the cache must be taken from its result.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        pages[position] = fragment;
        return fragment;
    }

    /** The page shown at the position (null before the pager created it). */
    public Fragment getFragment(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.context.getString(position == 0 ? R.string.pending_appointments : R.string.historic_appointments);
    }
}
