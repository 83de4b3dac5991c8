/*
 * Lists the user's medical prescriptions under three tabs: pending, in progress and historic.
 * Dependencies come from PrescriptionListComponent in injectDependencies, and setupViews takes its
 * presenter as the lifecycle callback. setupTabs then registers the tab listener, shows the info
 * screen once, prepares a hidden banner and asks the presenter for the session user's
 * prescriptions. The presenter reports the person's status back through onPersonStatusLoaded,
 * which reveals the banner for uninsured people, and a tap on the banner shows that status
 * message.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.TabListActivity;
import com.branovio.expedienteunico.models.enums.StatusPerson;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.DialogUtils;
import unnamed.MedicalPrescription;
import unnamed.MedicalPrescriptionListFragment;
import unnamed.PersonStatus;
import unnamed.PreparationListPresenter;
import unnamed.PreparationListView;
import unnamed.PreparationPagerAdapter;
import unnamed.PreparationPresenter;
import unnamed.PrescriptionListComponent;
import unnamed.SessionStore;

public class MedicalPrescriptionPreparationListActivity extends TabListActivity<MedicalPrescription> implements PreparationListView {

    public PreparationListPresenter screenComponent;
    public PersonStatus personStatus;
    /**
     * Refresh flags for the in-progress and pending tabs, set by reloadInProgressTab and each
     * cleared the first time its tab is selected afterwards.
     */
    public boolean inProgressPending = false;
    public boolean pendingRefresh = false;

    @Override
    public void setupViews() {
        // This reads the screenComponent field, so injectDependencies must already have set it.
        lifecycleCallback = screenComponent.presenter();
    }

    @Override
    public void onPersonStatusLoaded(PersonStatus result) {

        personStatus = result;

        // Only the UnEnsured status reveals the banner; the status is kept for the banner's dialog
        // either way.
        if (result.getStatus() == StatusPerson.UnEnsured) {
            revealBanner();
        }
    }

    @Override
    public void injectDependencies(ActivityComponent appComponent) {

        screenComponent = PrescriptionListComponent.builder().appModule(appComponent).build();
        screenComponent.inject(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public String getTabTitle(int tabNumber) {

        // Positions outside 0 to 2 keep Constants.DEFAULT_TEXT.
        String tabTitle = Constants.DEFAULT_TEXT;

        switch (tabNumber) {
            case 0:
                tabTitle = getString(R.string.pending_tab);
                break;
            case 1:
                tabTitle = getString(R.string.in_progress_tab);
                break;
            case 2:
                tabTitle = getString(R.string.historic_tab);
                break;
        }

        return tabTitle;
    }

    @Override
    public void setPageData(List<MedicalPrescription> data) {

        pagerAdapter = new PreparationPagerAdapter(getSupportFragmentManager(), getLifecycle());
    }

    @Override
    public void setupTabs() {

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                boolean needsToRefresh = false;

                // A flagged tab triggers one forced refresh of its fragment; the historic tab and
                // unflagged tabs do nothing.
                switch (tab.getPosition()) {

                    case 0:
                        if (pendingRefresh) {
                            pendingRefresh = false;
                            needsToRefresh = true;
                        }
                        break;
                    case 1:
                        if (inProgressPending) {
                            inProgressPending = false;
                            needsToRefresh = true;
                        }
                        break;
                    default:
                        break;
                }

                // The fragment may not exist yet, in which case the refresh is skipped although
                // the flag has already been cleared.
                if (needsToRefresh && pagerAdapter.getFragment(tab.getPosition()) != null) {
                    ((MedicalPrescriptionListFragment) pagerAdapter.getFragment(tab.getPosition())).refresh(true);
                }
            }
        });

        // The info screen opens only while the session flag is unset, and the flag is set before
        // opening it, so it is shown once.
        if (!SessionStore.isPrescriptionNotice()) {

            SessionStore.setPrescriptionNotice(true);
            openInfoScreen();
        }

        // The banner gets its text and icon now but stays hidden until onPersonStatusLoaded
        // reveals it.
        showBanner(getString(R.string.appointments_list_text), R.drawable.ic_warning_red);
        hideBanner();
        loadPreparationList();
    }

    public void reloadInProgressTab() {

        // Selecting tab 1 refreshes the in-progress list through the listener; the pending flag
        // waits until the user returns to tab 0.
        pendingRefresh = true;
        inProgressPending = true;
        tabLayout.getTabAt(1).select();
    }

    @Override
    public void onBannerClicked() {

        // Reads personStatus, which only onPersonStatusLoaded sets.
        DialogUtils.showDialog(personStatus.getMessage(), R.drawable.ic_no_insurance, this, null);
    }

    /**
     * Casts lifecycleCallback, the presenter set in setupViews, to PreparationPresenter and passes
     * the session user's id number and id type.
     */
    public final void loadPreparationList() {

        ((PreparationPresenter) lifecycleCallback).loadPrescriptions(SessionStore.getSessionUser().getPersonalInformation().getIdNumber(),
                SessionStore.getSessionUser().getPersonalInformation().getIdType());
    }

    public final void openInfoScreen() {
        startActivity(new Intent(this, MedicalPrescriptionPreparationInfoActivity.class));
    }

    public MedicalPrescriptionPreparationListActivity() {
        super(R.layout.activity_tab_list, R.color.prescriptions_bg_green, true, false);
    }
}
