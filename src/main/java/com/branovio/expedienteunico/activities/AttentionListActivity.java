/*
 * Tabbed attention list with three tabs: hospitalization, urgencies and outpatient consultation.
 * setPageData installs a pager adapter that builds the pages without using the list passed in, and
 * the remaining hooks do nothing.
 */
package com.branovio.expedienteunico.activities;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.TabListActivity;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.Attention;
import unnamed.AttentionListView;
import unnamed.AttentionPagerAdapter;
import unnamed.Constants;

public class AttentionListActivity extends TabListActivity<Attention> implements AttentionListView {

    public AttentionListActivity() {
        super(R.layout.activity_tab_list, R.color.laboratory_tests_bg_light_blue, true, false, 0);
    }

    @Override
    public void injectDependencies(ActivityComponent component) {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onTabsCreated() {
    }

    @Override
    public String getTabTitle(int position) {
        // Positions outside 0 to 2 get Constants.EMPTY as their title.
        String title = Constants.EMPTY;
        switch (position) {
            case 0:
                title = getString(R.string.hospitalization_title_tab);
                break;
            case 1:
                title = getString(R.string.urgencies_title_tab);
                break;
            case 2:
                title = getString(R.string.outpatient_consultation_title_tab);
                break;
        }

        return title;
    }

    @Override
    public void setPageData(List<Attention> data) {
        // Creates a new adapter on each call; the data argument is not handed to it.
        pagerAdapter = new AttentionPagerAdapter(getSupportFragmentManager(), getLifecycle());
    }
}
