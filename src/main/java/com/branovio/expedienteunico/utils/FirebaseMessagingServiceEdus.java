/*
 * Receives Firebase Cloud Messaging tokens and push messages, and turns each message into a system
 * notification. Tokens reach SessionStore in two ways: fetchToken asks FirebaseMessaging for the
 * current token and passes the completed task to storeTokenFromTask, and onNewToken stores
 * refreshed tokens directly. Both paths clear the saved flag next to the stored token.
 * onMessageReceived parses the data payload into a PushNotification and lets a logged-in MAIN
 * user's session handle it. It then always calls showNotification, which builds the tap intent and
 * posts the notification.
 */
package com.branovio.expedienteunico.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.branovio.expedienteunico.MainApp;
import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.support.ReceivedPushValidatorActivity;
import com.branovio.expedienteunico.models.enums.UserType;
import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

import unnamed.Constants;
import unnamed.EventDispatcher;
import unnamed.JsonUtils;
import unnamed.NotificationEvent;
import unnamed.PushNotification;
import unnamed.SessionStore;
import unnamed.TextVisibilityHelper;

/**
 * Servicio el cual se encargar&aacute; de recibir el 'token' &uacute;nico
 * de dispositivo, y adem&aacute;s recibir notificaciones.
 *
 */
public class FirebaseMessagingServiceEdus extends FirebaseMessagingService {
    /**
     * Failed tasks are skipped, and so is any task while the saved flag is already set, even if
     * its token differs. Otherwise a token equal to the stored one, ignoring case, is left alone,
     * and a new token is stored with the flag cleared. For example, with "abc" stored, the flag
     * false and the result "ABC", the method returns without writing.
     */
    public static void storeTokenFromTask(Task<String> task) {
        if (!task.isSuccessful())
            return;

        if (SessionStore.isFcmTokenAlreadySaved())
            return;

        String token = task.getResult();

        if (SessionStore.getFcmToken() != null && SessionStore.getFcmToken().equalsIgnoreCase(token))
            return;

        SessionStore.setFcmTokenAlreadySaved(false);
        SessionStore.setFcmToken(token);
    }

    /**
     * Captura el token para acceder el firebase
     */
    public static void fetchToken() {
        // The listener runs asynchronously once the task completes, so the token is not yet in
        // SessionStore when this method returns.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> storeTokenFromTask(task));
    }

    /**
     * Se invoca cuando se recibe una notificaci&oacute;n.
     * @param remoteMessage Referencia del mensaje remoto.
     */
    @Override
    public void onMessageReceived (RemoteMessage remoteMessage) {
        // Only the entry under Constants.PUSH_DATA_KEY is read from the data map; the message's
        // notification block is not used.
        String data = remoteMessage.getData().get (Constants.PUSH_DATA_KEY);
        PushNotification notification = PushNotification.from(ServiceMessageParser.parse(data));

        // In-app handling runs only for a logged-in user of type MAIN, and getSessionUser is
        // checked for null before getUserType is read.
        if (SessionStore.isUserLoggedIn()
                && SessionStore.getSessionUser() != null
                && SessionStore.getSessionUser().getUserType() == UserType.MAIN) {
            TextVisibilityHelper.handleNotification(notification);

            // Publica la notificación cuando la sesión de la aplicación está activa.
            if (MainApp.getMainApp(this).isInForeground())
                EventDispatcher.dispatch(new NotificationEvent(notification));
        }

        // This call sits outside the session check, so a system notification is posted for every
        // received message, whether or not a user is logged in.
        showNotification (notification);
    }

    /**
     * Se invoca cuando se genera un nuevo token para el dispositivo.
     * @param token nuevo token para dispositivo.
     */
    @Override
    public void onNewToken (String token) {
        SessionStore.setFcmTokenAlreadySaved(false);
        SessionStore.setFcmToken(token);
    }

    /**
     * Muestra la notificación.
     * @param notification notificación recibida.
     */
    public final void showNotification (PushNotification notification) {
        Context context = this;

        Random random = new Random();
        // The random int is used only as the PendingIntent request code. Distinct request codes
        // keep FLAG_UPDATE_CURRENT from replacing an earlier pending intent's extras, though two
        // random values can still collide.
        int notificationId = random.nextInt();
        int flag;

        // From API level 30 the pending intent is also made immutable; below that only
        // FLAG_UPDATE_CURRENT is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        Intent intent = new Intent (context, ReceivedPushValidatorActivity.class);
        // The whole notification is passed to ReceivedPushValidatorActivity as a JSON string under
        // the "notification" extra.
        intent.putExtra("notification", JsonUtils.toJson(notification));

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flag);

        String channelId = getString(R.string.default_fcm_channel);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getMessage())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(channelId,
                getString(R.string.default_fcm_notification_channel),
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
        // The id is always 0, so each new notification replaces the one still shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
