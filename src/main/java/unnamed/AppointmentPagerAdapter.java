/*
 * Supplies two tab pages, each a new AppointmentListFragment whose "type" argument selects pending
 * or historic appointments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.branovio.expedienteunico.models.enums.AppointmentType;

public class AppointmentPagerAdapter extends TabPagerAdapter {
    public AppointmentPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        // The count of 2 matches the two cases in createFragment.
        super(fm, lifecycle, 2);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        // Any other position leaves the bundle without a "type" entry.
        switch (position) {
            case 0:
                bundle.putSerializable("type", AppointmentType.PENDING);
                break;
            case 1:
                bundle.putSerializable("type", AppointmentType.HISTORIC);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
