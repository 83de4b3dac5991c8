/*
 * Splits the surgeries once, in the constructor, into a scheduled list and a pending list. It then
 * builds each of its two pages on demand, with that page's list serialized to JSON in the fragment
 * arguments. The lists are fixed at construction, so new data needs a new adapter.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.branovio.expedienteunico.models.enums.SurgeryStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the surgery list: page 0 holds the scheduled surgeries and page 1 the pending ones,
 * each a {@link SurgeryListFragment} that gets its surgeries as JSON under "surgeryList".
 */
public class SurgeryPagerAdapter extends TabPagerAdapter {

    public static final int SCHEDULED_PAGE = 0;
    public static final int PENDING_PAGE = 1;

    public final List<Surgery> scheduled = new ArrayList<>();
    public final List<Surgery> pending = new ArrayList<>();

    public SurgeryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Surgery> surgeries) {
        // Two pages, matching SCHEDULED_PAGE and PENDING_PAGE.
        super(fragmentManager, lifecycle, 2);
        if (surgeries != null) {
            for (Surgery surgery : surgeries) {
                // Any status other than Scheduled, including null, goes to pending. A null input
                // list gives two empty pages.
                if (surgery.getStatus() == SurgeryStatus.Scheduled) {
                    scheduled.add(surgery);
                } else {
                    pending.add(surgery);
                }
            }
        }
    }

    @Override
    public Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        // Every position other than 0 gets the pending list. The list travels as JSON text in the
        // arguments Bundle rather than as objects.
        arguments.putString("surgeryList", JsonUtils.toJson(position == SCHEDULED_PAGE ? scheduled : pending));
        SurgeryListFragment fragment = new SurgeryListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
