/*
 * Shows one notification passed in as JSON, with a button for each link when the notification
 * opens URLs, and marks it read. fetchData parses the "notification" extra; mapToItems builds the
 * rows, stores the item in notification and starts the read marking; onItemClick maps button taps
 * back to links by position. Marking read updates the matching item in the session's stored list
 * and sets refreshNeeded, which onBackPressed returns to the caller as the "refreshData" extra.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.DetailActivity;
import com.branovio.expedienteunico.models.enums.NotificationAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.BaseItem;
import unnamed.ButtonCellModel;
import unnamed.DaggerNotificationDetailComponent;
import unnamed.DetailImageModel;
import unnamed.JsonUtils;
import unnamed.NotificationDetailComponent;
import unnamed.NotificationDetailPresenter;
import unnamed.NotificationItem;
import unnamed.NotificationLink;
import unnamed.SessionStore;
import unnamed.ValuePair;

public class NotificationDetailActivity extends DetailActivity<NotificationItem> {

    public NotificationDetailComponent screenComponent;
    /**
     * Set by mapToItems; openUrl reads its links, so it has to be set before any button tap.
     */
    public NotificationItem notification;

    /**
     * Tags the link buttons so that onItemClick ignores clicks that carry other request codes.
     */
    public final int openUrlRequestCode = 100;
    /**
     * Becomes true only when markAsRead finds and updates a stored copy.
     */
    public boolean refreshNeeded = false;

    public NotificationDetailActivity() {
        super(R.layout.activity_detail, false);
    }

    @Override
    public void initViews() {
    }

    @Override
    public NotificationItem fetchData() {
        // Parsed from the intent each time the base class asks; mapToItems keeps the result.
        return JsonUtils.fromJson(getIntent().getExtras().getString("notification"), NotificationItem.class);
    }

    @Override
    public void injectDependencies(ActivityComponent parentComponent) {
        screenComponent = DaggerNotificationDetailComponent
                .builder()
                .activityComponent(parentComponent)
                .appModule(new AppModule())
                .build();
        screenComponent.inject(NotificationDetailActivity.this);
    }

    @Override
    public void setupViews() {
        lifecycleCallback = screenComponent.getSubcomponent();
    }

    @Override
    public void onDataRefreshed() {
    }

    @Override
    public void onItemClick(View view, int requestCode, int position) {
        if (requestCode == openUrlRequestCode)
            openUrl(position);
    }

    @Override
    public void onBackPressed() {
        //used to notify parent activity to refresh data
        Intent intent = new Intent();
        // Sent with RESULT_OK even when nothing changed; the caller reads the flag to decide
        // whether to reload.
        intent.putExtra("refreshData", refreshNeeded);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getNavigationIconRes() {
        return R.drawable.ic_close;
    }

    @Override
    public List<BaseItem> mapToItems(NotificationItem data) {
        notification = data;
        List<BaseItem> items = new ArrayList<>();
        items.add(new DetailImageModel(R.drawable.ic_notifications));
        items.add(new ValuePair(getString(R.string.notification_date_text), data.getDate()));
        items.add(new ValuePair(getString(R.string.notification_content_text), data.getContent()));
        if (data.getAction() == NotificationAction.OPEN_URL) {
            // position is the link's index in getLinks, so the button for the third link carries
            // 2, and openUrl(2) opens that same link.
            int position = 0;
            for (NotificationLink link : data.getLinks()) {
                BaseItem button = (new ButtonCellModel(link.getTitle(), link.getSubtitle(), position));
                button.setRequestCode(openUrlRequestCode);
                items.add(button);
                position++;
            }
        }

        // trackable unread notifications are marked as read, on the server only when they have an id
        if (data.isTrackable()) {
            if (!data.isRead()) {
                // An id of zero or below skips the server call, but the local copy is still marked
                // as read.
                if (data.getId() > 0)
                    requestMarkAsRead(data);
                markAsRead(data);
            }
        }
        return items;
    }

    public final void openUrl(int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(notification.getLinks().get(position).getUrl()));
        startActivity(intent);
    }

    public final void markAsRead(NotificationItem notificationItem) {
        // Opened from a push before any list was stored: there is no local copy to update.
        if (SessionStore.getNotificationList() == null) {
            return;
        }
        for (NotificationItem activeNotification : SessionStore.getNotificationList()) {
            // Relies on NotificationItem.equals to find the stored copy; only the first match is
            // updated, then the loop stops.
            if (activeNotification.equals(notificationItem)) {
                activeNotification.setRead(true);
                refreshNeeded = true;
                break;
            }
        }
    }

    public final void requestMarkAsRead(NotificationItem notificationItem) {
        ((NotificationDetailPresenter) lifecycleCallback).markRead(notificationItem);
    }
}
