/*
 * TabPagerAdapter whose page count is the number of PrescriptionType values and whose pages are
 * built on demand, each told its type through its arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.branovio.expedienteunico.models.enums.PrescriptionType;

/**
 * Pages of the prescription list: one MedicalPrescriptionListFragment per PrescriptionType, in the
 * order of the type codes (upcoming, in progress, historic).
 */
public class PreparationPagerAdapter extends TabPagerAdapter {

    public PreparationPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle, PrescriptionType.values().length);
    }

    @Override
    public Fragment createFragment(int position) {
        MedicalPrescriptionListFragment fragment = new MedicalPrescriptionListFragment();
        Bundle arguments = new Bundle();
        // The position is turned into a type with getFromInt, so page 0 is the type of code 0. The
        // type is stored as a Serializable under the key "type".
        arguments.putSerializable("type", PrescriptionType.getFromInt(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
