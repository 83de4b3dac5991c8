/*
 * Builds the tabbed diagnostics screen. getTabTitle labels page 0 as follow-up and page 1 as new
 * diagnostics. setPageData installs a DiagnosticsPagerAdapter bound to the fragment manager and
 * lifecycle.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.TabListActivity;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.DiagnosticItem;
import unnamed.DiagnosticsPagerAdapter;

public class DiagnosticListActivity extends TabListActivity<DiagnosticItem> {

    public DiagnosticListActivity() {
        super(R.layout.activity_tab_list, R.color.diagnostics_bg_purple, true, false);
    }

    @Override
    public void setupTabs() {

    }

    @Override
    public String getTabTitle(int position) {
        String label = Constants.EMPTY;

        // Positions other than 0 and 1 get an empty title.
        switch (position) {
            case 0:
                label = getString(R.string.follow_up_diagnostics);
                break;
            case 1:
                label = getString(R.string.new_diagnostics);
                break;
        }

        return label;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void injectDependencies(ActivityComponent component) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setPageData(List<DiagnosticItem> data) {
        // The data list passed in is not used, and each call replaces pagerAdapter with a new
        // instance.
        pagerAdapter = new DiagnosticsPagerAdapter(getSupportFragmentManager(), getLifecycle());
    }
}
