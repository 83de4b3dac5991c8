// Stand-in for the missing Parse SDK (com.parse:parse-android: its support-library dependencies are not served here), with only what the app uses.
package com.parse;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/**
 * Receives Parse push broadcasts (action com.parse.push.intent.RECEIVE, the push payload as JSON in
 * the "com.parse.Data" extra) and posts a notification for each. Subclasses shape it through the
 * hooks: getPushData reads the payload, getNotification builds the notification (null posts none),
 * getSmallIconId/getLargeIcon pick its icons, getNotificationChannel/createNotificationChannel give
 * its channel (Android O and later).
 */
public class ParsePushBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_PUSH_RECEIVE = "com.parse.push.intent.RECEIVE";
    public static final String KEY_PUSH_DATA = "com.parse.Data";
    /** Manifest meta-data naming the notification's small icon; the app icon otherwise. */
    public static final String PROPERTY_PUSH_ICON = "com.parse.push.notification_icon";
    static final String TAG = "com.parse.ParsePushReceiver";
    static final String CHANNEL_ID = "parse_push";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the receive action is handled; the Parse SDK's receiver also handles its push-open
        // and push-delete actions.
        if (ACTION_PUSH_RECEIVE.equals(intent.getAction())) {
            onPushReceive(context, intent);
        }
    }

    /**
     * A push arrived: a payload with an "action" is also broadcast under that action inside the
     * app, then the notification built by getNotification is posted.
     */
    protected void onPushReceive(Context context, Intent intent) {
        JSONObject pushData = getPushData(intent);
        if (pushData == null) {
            Log.e(TAG, "Can not get push data from intent.");
            return;
        }
        String raw = intent.getStringExtra(KEY_PUSH_DATA);
        String action = null;
        try {
            action = new JSONObject(raw).optString("action", null);
        } catch (JSONException | NullPointerException ignored) {
            // the app's payload reader accepted it; there is no action to broadcast
        }
        if (action != null) {
            Intent broadcast = new Intent(action);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                broadcast.putExtras(extras);
            }
            broadcast.setPackage(context.getPackageName());
            context.sendBroadcast(broadcast);
        }

        NotificationCompat.Builder builder = getNotification(context, intent);
        if (builder != null) {
            Notification notification = builder.build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                manager.notify(new Random().nextInt(), notification);
            } catch (SecurityException e) {
                Log.e(TAG, "Failed to show notification", e);
            }
        }
    }

    /** The push payload, or null when the intent carries none or it is not JSON. */
    protected JSONObject getPushData(Intent intent) {
        try {
            return new JSONObject(intent.getStringExtra(KEY_PUSH_DATA));
        } catch (JSONException | NullPointerException e) {
            Log.e(TAG, "Unexpected JSONException when receiving push data: ", e);
            return null;
        }
    }

    /**
     * The default notification: the payload's "title" (the app's name without one) and "alert",
     * opening the app's launch screen.
     */
    protected NotificationCompat.Builder getNotification(Context context, Intent intent) {
        JSONObject pushData = getPushData(intent);
        if (pushData == null || (!pushData.has("alert") && !pushData.has("title"))) {
            return null;
        }
        String title = pushData.optString("title", ManifestInfo.getDisplayName(context));
        String alert = pushData.optString("alert", "Notification received.");
        String channelId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = getNotificationChannel(context, intent);
            createNotificationChannel(context, channel);
            channelId = channel.getId();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(alert)
                .setTicker(title + ": " + alert)
                .setSmallIcon(getSmallIconId(context, intent))
                .setLargeIcon(getLargeIcon(context, intent))
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            // Tapping opens the launch activity directly, whereas the Parse SDK routes the tap
            // through a push-open broadcast to this receiver, which then starts the activity.
            builder.setContentIntent(PendingIntent.getActivity(context, new Random().nextInt(), launch, flags));
        }
        return builder;
    }

    /** The icon named by the manifest's com.parse.push.notification_icon meta-data, else the app icon. */
    protected int getSmallIconId(Context context, Intent intent) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt(PROPERTY_PUSH_ICON) != 0) {
                return info.metaData.getInt(PROPERTY_PUSH_ICON);
            }
            return info.icon;
        } catch (PackageManager.NameNotFoundException e) {
            return context.getApplicationInfo().icon;
        }
    }

    /** No large icon by default. */
    protected Bitmap getLargeIcon(Context context, Intent intent) {
        return null;
    }

    /** The channel of Parse's notifications (Android O and later). */
    protected NotificationChannel getNotificationChannel(Context context, Intent intent) {
        return new NotificationChannel(CHANNEL_ID, "Push notifications", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Creates the channel; creating one that exists leaves it as the user set it. */
    protected void createNotificationChannel(Context context, NotificationChannel notificationChannel) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }
}
