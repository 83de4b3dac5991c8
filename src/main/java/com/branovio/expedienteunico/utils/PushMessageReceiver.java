/*
 * Turns Parse push broadcasts into system notifications and in-app callbacks. parseData reads the
 * raw JSON from the "com.parse.Data" extra. getPushData flattens its nested data object into alert
 * and data fields, and getNotification builds the visible notification from those fields. Tapping
 * the notification opens ReceivedPushValidatorActivity, which receives the ServiceMessage produced
 * by parseServiceMessage. onPushReceive lets the Parse base class handle the push first, then
 * forwards the same ServiceMessage to the current activity.
 */
package com.branovio.expedienteunico.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.activities.support.ReceivedPushValidatorActivity;
import com.branovio.expedienteunico.models.enums.UserType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.notifications.MNotificationHelper;
import com.parse.ManifestInfo;
import com.parse.ParsePushBroadcastReceiver;

import androidx.core.app.NotificationCompat;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Constants;
import unnamed.JsonUtils;
import unnamed.ServiceMessage;
import unnamed.SessionManager;

public class PushMessageReceiver extends ParsePushBroadcastReceiver
{
    @Override
    public JSONObject getPushData(Intent intent)
    {
        try {
            JSONObject data = parseData(intent);
            if (data == null)
                return null;
            JSONObject parsedData = new JSONObject();
            // Any missing nested key throws JSONException, which makes the method return null, so
            // that push produces no notification.
            parsedData.put(Constants.PUSH_ALERT, data.getJSONObject(Constants.PUSH_DATA).getString(Constants.PUSH_ALERT));
            // The content string is stored under the PUSH_DATA key, and getNotification later uses
            // it as the title.
            parsedData.put(Constants.PUSH_DATA, data.getJSONObject(Constants.PUSH_DATA).getString(Constants.PUSH_CONTENT));
            return parsedData;
        } catch (JSONException e) {
            return null;
        }
    }

    public final JSONObject parseData(Intent intent)
    {
        JSONObject json = null;

        try
        {
            // A missing extra or malformed JSON is swallowed here, and the method returns null.
            json = new JSONObject(intent.getStringExtra("com.parse.Data"));
        }
        catch (Exception e) {}

        return json;
    }

    public final ServiceMessage parseServiceMessage(Intent intent)
    {
        // If data is null, the getJSONObject call below throws and is caught, so callers get an
        // empty ServiceMessage and never null.
        JSONObject data = parseData(intent);
        ServiceMessage serviceMessage = new ServiceMessage();

        try {
            // The origin comes from the content string, the same value that getPushData uses as
            // the title.
            String origin = data.getJSONObject(Constants.PUSH_DATA).getString(Constants.PUSH_CONTENT);
            serviceMessage = ServiceMessageParser.parse(JsonUtils.fromJson(data.getJSONObject(Constants.PUSH_DATA).getString(Constants.PUSH_NOTIFICATION), MNotificationHelper.class));
            serviceMessage.setOrigin(origin);
        }
        catch (Exception e) {}

        return serviceMessage;
    }

    @Override
    public NotificationCompat.Builder getNotification(Context context, Intent intent)
    {
        NotificationCompat.Builder builder = null;
        JSONObject data = getPushData(intent);

        // When getPushData succeeds, it always sets both keys, so this check passes for every
        // non-null result.
        if (data != null && (data.has(Constants.PUSH_DATA) || data.has(Constants.PUSH_ALERT))) {
            String title = data.optString(Constants.PUSH_DATA, ManifestInfo.getDisplayName(context));
            String alert = data.optString(Constants.PUSH_ALERT, "Notificaci\u00f3n recibida.");
            String ticker = String.format("%s: %s", title, alert);
            // The random id is used as the PendingIntent request code, so each notification keeps
            // its own extras and does not overwrite an earlier one through FLAG_UPDATE_CURRENT.
            int notificationId = new Random().nextInt();
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                flags |= PendingIntent.FLAG_IMMUTABLE;

            Intent receivedPushIntent = new Intent(context, ReceivedPushValidatorActivity.class);
            receivedPushIntent.putExtra("notification", JsonUtils.toJson(parseServiceMessage(intent)));

            // Creates the PendingIntent
            PendingIntent pIntent = PendingIntent.getActivity(context, notificationId, receivedPushIntent, flags);

            String channelId = null;

            // Before Android O, no channel is created and channelId stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = getNotificationChannel(context, intent);
                createNotificationChannel(context, channel);

                channelId = channel.getId();
            }

            // A priority of -1 requests low priority, and auto-cancel removes the notification
            // once it is tapped.
            builder = new NotificationCompat.Builder(context, channelId)
                    .setContentTitle(title)
                    .setContentText(alert)
                    .setTicker(ticker)
                    .setSmallIcon(getSmallIconId(context, intent))
                    .setLargeIcon(getLargeIcon(context, intent))
                    .setContentIntent(pIntent)
                    .setAutoCancel(true)
                    .setPriority(-1);

            // An alert longer than 38 characters, for example one with 50, gets BigTextStyle so
            // the full text can be expanded.
            if (alert.length() > 38) {
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(alert);
                builder.setStyle(style);
            }
        }

        return builder;
    }

    @Override
    public void onPushReceive(Context context, Intent intent)
    {
        super.onPushReceive(context, intent);

        // The callback runs only for a logged-in user of type MAIN while an activity is current.
        // Otherwise only the base class handling applies.
        if (SessionManager.isLoggedIn()) {
            if (MainApp.get(context).getCurrentActivity() != null && SessionManager.getUser().getUserType() == UserType.MAIN)
                MainApp.get(context).getCurrentActivity().onPushMessageReceived(parseServiceMessage(intent));
        }
    }
}
