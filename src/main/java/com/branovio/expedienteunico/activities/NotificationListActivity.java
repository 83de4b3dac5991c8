/*
 * Tabbed notification screen with a personal tab and a general tab, paged by
 * NotificationPagerAdapter. setPageData ignores its data and only installs that adapter, and
 * loadData is empty, so no notifications are loaded here. Opening the screen clears the app's
 * notifications from the status bar.
 */
package com.branovio.expedienteunico.activities;

import android.app.NotificationManager;
import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.TabListActivity;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.Constants;
import unnamed.NotificationItem;
import unnamed.NotificationPagerAdapter;

public class NotificationListActivity extends TabListActivity<NotificationItem> {

    public NotificationListActivity() {
        super(R.layout.activity_tab_list, R.color.menu_background, true, false);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
    }

    @Override
    public String getTabTitle(int position) {
        // Any position other than 0 or 1 gets Constants.DEFAULT_TITLE.
        String tabTitle = Constants.DEFAULT_TITLE;
        switch (position) {
            case 0:
                tabTitle = getString(R.string.personal_text);
                break;
            case 1:
                tabTitle = getString(R.string.general_text);
                break;
        }
        return tabTitle;
    }

    @Override
    public void setPageData(List<NotificationItem> data) {
        pagerAdapter = new NotificationPagerAdapter(getSupportFragmentManager(), getLifecycle());
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onScreenReady() {
        //cancels all notifications
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted, whatever it was about.
        notificationManager.cancelAll();
    }
}
