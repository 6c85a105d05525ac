/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a system
 * notification that opens MainActivity when tapped. Messages without that payload are ignored, and
 * refreshed registration tokens are only logged.
 */
package com.ralveza.orange.iconpack.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralveza.orange.iconpack.R;
import com.ralveza.orange.iconpack.activities.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(String title, String messageBody) {
        String channelId = getString(R.string.default_notification_channel_id);
        Intent i = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed instead of
        // stacking a new copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent pi = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSound)
                .setContentIntent(pi);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Runs for every notification; creating a channel again with the same id keeps the
        // existing channel's user settings.
        mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, "FirebaseChannel", NotificationManager.IMPORTANCE_DEFAULT));

        // The fixed id 0 makes each new notification replace the previous one instead of adding
        // another.
        mNotificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Title and body are passed as received, even when either is null.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
            Log.d("MyFirebaseMsgService", "Notification Message Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }
}
