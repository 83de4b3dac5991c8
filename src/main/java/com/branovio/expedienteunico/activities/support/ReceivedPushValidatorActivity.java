/*
 * Routes a push notification that was opened, using the notification JSON in the launching intent.
 * Logged-in users always go to the notification detail. Logged-out users reach the detail only for
 * GENERAL-target notifications; any other target sends them to the launch screen. Both routes
 * start the next screen and then back out of this one, so it never stays in the back stack.
 */
package com.branovio.expedienteunico.activities.support;

import android.content.Intent;
import android.os.Bundle;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.LaunchActivity;
import com.branovio.expedienteunico.activities.NotificationDetailActivity;
import com.branovio.expedienteunico.activities.base.Activity;
import com.branovio.expedienteunico.models.enums.NotificationTarget;

import unnamed.ActivityComponent;
import unnamed.JsonUtils;
import unnamed.PushNotification;
import unnamed.SessionStore;

public class ReceivedPushValidatorActivity extends Activity {
    public ReceivedPushValidatorActivity() {
        super(R.layout.activity_transparent_background, false);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void injectDependencies(ActivityComponent component) {

    }

    public final void openLaunchActivity() {
        Intent intent = new Intent(this, LaunchActivity.class);
        this.startActivity(intent);
        // Leaving right after starting the next screen keeps the Back button from returning to
        // this routing step.
        this.onBackPressed();
    }

    public final void openNotificationDetail(PushNotification notification) {
        Intent intent = new Intent(this, NotificationDetailActivity.class);
        // NEW_TASK together with CLEAR_TOP reuses an existing detail screen in the task, clearing
        // the activities above it instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("notification", JsonUtils.toJson(notification));
        this.startActivity(intent);
        this.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String notificationJson = this.getIntent().getStringExtra("notification");

        PushNotification notification = JsonUtils.fromJson(notificationJson, PushNotification.class);

        // A logged-in user sees every target. A logged-out user sees only the GENERAL case,
        // because the other targets fall through to openLaunchActivity.
        if (SessionStore.isUserLoggedIn()) {
            openNotificationDetail(notification);
        } else {
            if (notification.getTarget() == NotificationTarget.GENERAL) {
                openNotificationDetail(notification);
            } else {
                openLaunchActivity();
            }
        }
    }
}
