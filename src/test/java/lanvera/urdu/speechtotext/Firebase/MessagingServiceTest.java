/*
 * Robolectric checks of MessagingService. A message with a notification part must post a
 * notification on the app's channel, a new token must be logged, and nothing may be posted without
 * the notification permission or a notification part. Messages are built as the intents that the
 * messaging library passes to its service, with title and body in gcm.notification extras.
 */
package lanvera.urdu.speechtotext.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import lanvera.urdu.speechtotext.HolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private void deliver(Intent message) {
        // Each call builds a fresh service and starts it once with the message, as one push
        // delivery.
        Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);
    }

    private static Intent message(String title, String body) {
        return new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body);
    }

    @Test
    public void messagePostsANotificationOnTheAppsChannelThatOpensItsStoreLinkOrTheHomeScreen() {
        // The grant comes first, so the message may be posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        deliver(message("Update", "A new version is out"));

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The channel id equals the package name, and the channel must exist once something has
        // been posted on it.
        assertEquals("lanvera.urdu.speechtotext", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("lanvera.urdu.speechtotext"));
        assertEquals("Update", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new version is out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // When the body holds no store link, tapping the notification opens HolderActivity.
        assertEquals(HolderActivity.class.getName(), opens.getComponent().getClassName());

        // When the body holds a store link, the tap must open that link with a view intent. The
        // expected data shows the trailing &hl=en parameter removed and the words around the link
        // ignored.
        deliver(message("New app", "Try https://play.google.com/store/apps/details?id=com.example.app&hl=en now"));
        opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", opens.getDataString());
    }

    @Test
    public void nothingIsPostedWithoutPermissionOrWithoutANotificationPart() {
        // This message is sent before the permission is granted, so it must post nothing.
        deliver(message("Update", "A new version is out"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // After the grant, a message with no gcm.notification extras must still post nothing.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "server"));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void newTokenIsLogged() {
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "abc"));
        // A token event must produce exactly one log entry under the tag NEW_TOKEN.
        assertEquals(1, ShadowLog.getLogsForTag("NEW_TOKEN").size());
    }
}
