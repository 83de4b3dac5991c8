/*
 * Maps tab positions to attention types. The order of PAGES sets the tab order, and its length
 * sets the page count handed to TabPagerAdapter.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.branovio.expedienteunico.models.enums.AttentionType;

/** Pages of the attention list: hospitalization, urgencies and outpatient consultation. */
public class AttentionPagerAdapter extends TabPagerAdapter {

    public static final AttentionType[] PAGES = {AttentionType.HOSPITALIZATION, AttentionType.URGENCIES,
            AttentionType.OUTPATIENT_CONSULTATION};

    public AttentionPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle, PAGES.length);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each position gets a new page for the type at that index; for example, position 2 gives
        // outpatient consultation.
        return AttentionPageFragment.newInstance(PAGES[position]);
    }
}
