/*
 * Defines the pager's pages from the fixed PAGES array: the page count, a new SurgeriesFragment
 * for each position with that page's status as its arguments, and the tab title. The fragment
 * manager is kept only for SurgeryPagerAdapter, which passes it to its superclass.
 */
package unnamed.v1;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.fragments.SurgeriesFragment;
import com.branovio.expedienteunico.models.SurgeryStatus;

/**
 * The pages of the older surgeries screen: scheduled (0) and pending (1) surgeries, on the
 * screen's child fragment manager. In unnamed.v1 because unnamed.SurgeryDataSource is the main
 * version's surgeries loader.
 */
public class SurgeryDataSource {

    /**
     * The array order is the tab order; createPage and getPageTitle both index it, so a position
     * outside 0..1 throws.
     */
    public static final SurgeryStatus[] PAGES = {SurgeryStatus.Scheduled, SurgeryStatus.Pending};

    public final FragmentManager fragmentManager;
    public final Context context;

    public SurgeryDataSource(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public int getPageCount() {
        return PAGES.length;
    }

    public Fragment createPage(int position) {
        SurgeriesFragment page = SurgeriesFragment.newInstance();
        // Each page receives its status through its arguments and loads only the surgeries of that
        // status.
        page.setStatusArguments(PAGES[position]);
        return page;
    }

    public CharSequence getPageTitle(int position) {
        // Every status other than Scheduled gets the pending title, so a third status added to
        // PAGES would also show it.
        return context.getString(PAGES[position] == SurgeryStatus.Scheduled
                ? R.string.surgery_scheduled_tab : R.string.surgery_pending_tab);
    }
}
