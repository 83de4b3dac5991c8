package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.branovio.expedienteunico.models.enums.AppointmentType;

public class AppointmentPagerAdapter extends TabPagerAdapter {
    public AppointmentPagerAdapter(androidx.fragment.app.f fm, androidx.lifecycle.c lifecycle) {
        super(fm, lifecycle, 2);
    }

    @Override
    public Fragment Q(int position) {
        Fragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                bundle.putSerializable("type", AppointmentType.PENDING);
                break;
            case 1:
                bundle.putSerializable("type", AppointmentType.HISTORIC);
                break;
        }
        fragment.g3(bundle);
        return fragment;
    }
}
