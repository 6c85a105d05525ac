/*
 * Drives the messaging service's two callbacks with constructed messages and inspects what reaches
 * the notification manager and the log. A message with a body is posted as a notification on the
 * app's channel, with a tap intent back to MainActivity. A message without a body posts nothing,
 * and a new token is only logged. JUnit creates a fresh test instance per test, so each test gets
 * its own service from the field initializers.
 */
package com.ralveza.orange.iconpack.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ralveza.orange.iconpack.R;
import com.ralveza.orange.iconpack.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager notifications = service.getSystemService(NotificationManager.class);

    /**
     * Builds the message from the raw bundle keys that RemoteMessage reads. The body keys are
     * added only for a non-null body, so a null body gives a data-only message.
     */
    private static RemoteMessage message(String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("gcm.n.title", "Title");
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void notificationMessageIsPostedOnTheAppChannel() {
        service.onMessageReceived(message("first"));
        service.onMessageReceived(message("second"));

        // One notification after two messages, carrying the second message's text, means the
        // second post replaced the first under the same id.
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getNotification(0);
        String channelId = service.getString(R.string.default_notification_channel_id);
        assertEquals(channelId, notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel(channelId));
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("second", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The shadow returns the intent the pending intent was created with.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        service.onMessageReceived(message(null));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void newTokenIsOnlyLogged() {
        service.onNewToken("token-1");
        assertEquals("Refreshed token: token-1", ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
        assertEquals(0, shadowOf(notifications).size());
    }
}
