/*
 * Tab pager whose page count and order both come from PAGES, so position 0 builds the follow-up
 * tab and 1 the new-diagnoses tab.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.branovio.expedienteunico.models.enums.DiagnosticType;

/** Pages of the diagnostic list: follow-up diagnoses, then new ones. */
public class DiagnosticsPagerAdapter extends TabPagerAdapter {

    public static final DiagnosticType[] PAGES = {DiagnosticType.FOLLOWUP, DiagnosticType.NEW};

    public DiagnosticsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle, PAGES.length);
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment on every call, carrying its type through newInstance.
        return DiagnosticPageFragment.newInstance(PAGES[position]);
    }
}
