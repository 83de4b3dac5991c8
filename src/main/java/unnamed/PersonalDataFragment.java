/*
 * Hosts the profile screen inside a container view created in code. onCreateView builds a
 * full-size FrameLayout. onViewCreated then puts a ProfileFragment in visualizing mode into it
 * through the child fragment manager, tagged so that it is added only once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.fragments.ProfileFragment;
import com.branovio.expedienteunico.models.enums.PersonalInformationType;

/**
 * The older personal data section, opened from the personal data menu: it shows the user's profile
 * (ProfileFragment) in its own container.
 */
public class PersonalDataFragment extends Fragment {

    public static final String PROFILE_TAG = "profile";

    public FrameLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        // A fixed id, so the profile restored after a configuration change finds its container.
        container.setId(R.id.frame_layout);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change the child manager restores the profile on its own; looking
        // it up by tag avoids replacing it with a second instance.
        Fragment shown = getChildFragmentManager().findFragmentByTag(PROFILE_TAG);
        if (shown == null) {
            // commitNow makes the profile present before onViewCreated returns, so a later lookup
            // by tag already finds it.
            getChildFragmentManager().beginTransaction()
                    .replace(container.getId(), ProfileFragment.newInstance(PersonalInformationType.VISUALIZING), PROFILE_TAG)
                    .commitNow();
        }
    }
}
