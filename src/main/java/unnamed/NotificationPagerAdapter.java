/*
 * Pager adapter with a fixed count of two, creating a new NotificationListFragment per position
 * and handing it its target as an argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.branovio.expedienteunico.models.enums.NotificationTarget;

/**
 * The two pages of the notifications list: personal notifications first, then general ones.
 */
public class NotificationPagerAdapter extends TabPagerAdapter {

    public NotificationPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        // The page count of 2 matches the two targets chosen in createFragment.
        super(fm, lifecycle, 2);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = new NotificationListFragment();
        Bundle bundle = new Bundle();
        // Position 0 gets PERSONAL; any other position gets GENERAL. The target travels as a
        // Serializable argument under "type".
        bundle.putSerializable("type", position == 0 ? NotificationTarget.PERSONAL : NotificationTarget.GENERAL);
        fragment.setArguments(bundle);
        return fragment;
    }
}
