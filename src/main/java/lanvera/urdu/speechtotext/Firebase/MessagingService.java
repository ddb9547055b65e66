/*
 * Receives Firebase Cloud Messaging callbacks and turns each message that has a notification
 * payload into a high-priority local notification. The body text is searched for a Play Store
 * details URL. A match becomes an ACTION_VIEW intent, and otherwise a tap opens HolderActivity.
 * Sound, audio attributes, colour, lights, vibration and icon are written straight into the
 * NotificationCompat builder's fields. On Android O and later a channel from ChannelHelper is
 * registered before posting, and on API 33 and later the notification is posted only if the
 * notification permission is granted.
 */
package lanvera.urdu.speechtotext.Firebase;

import content.PermissionCheck;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder.Api21Impl;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import lanvera.urdu.speechtotext.HolderActivity;
import lanvera.urdu.speechtotext.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import notification.ChannelHelper;

/**
 * Turns incoming Firebase messages into a local notification that opens the store link in the
 * message body, or HolderActivity when there is none.
 */
public class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // Only a fixed message is logged. The token itself is neither logged nor stored here.
        Log.e("NEW_TOKEN", "New token received");
    }


    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String notificationTitle = "", notificationBody = "";
        // When message.getNotification() returns null, nothing is posted.
        if (message.getNotification() != null) {
            notificationTitle = message.getNotification().title;
            notificationBody = message.getNotification().body;

            // group(0) below is the whole match, and the id part stops at the first '&' or
            // whitespace, so an id written as 'com.example.app&hl=en' in the body gives a link
            // ending in 'id=com.example.app'. Only the first match in the body is used.
            Matcher matcher = Pattern.compile("https://play.google.com/store/apps/details\\?id=([^&\\s]+)").matcher(notificationBody);
            String appLink = null;
            if (matcher.find()) {
                appLink = matcher.group(0);
            }
            PendingIntent pIntent;
            Intent intent3;
            if (appLink != null) {
                intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
            } else {
                intent3 = new Intent(getApplicationContext(), HolderActivity.class);
            }
            // NEW_TASK is needed because the activity is started from a service rather than from
            // an activity. CLEAR_TASK drops whatever was already in the target task, so a tap
            // starts it fresh.
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Request code 100 is the same for every message, so intents that compare equal share
            // one PendingIntent. From M on, FLAG_IMMUTABLE keeps the wrapped intent from being
            // changed when it is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pIntent = PendingIntent.getActivity(getApplicationContext(), 100, intent3, PendingIntent.FLAG_IMMUTABLE);

            } else {
                pIntent = PendingIntent.getActivity(getApplicationContext(), 100, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri default_notification_sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String channel_id = "lanvera.urdu.speechtotext";
            // On O and later the notification is shown only if a channel with this id exists, so
            // it has to match the id of the channel that ChannelHelper.createChannel builds.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channel_id);
            // limitCharSequenceLength caps each text as the builder's own setters would, because
            // these fields are assigned directly.
            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(notificationTitle);
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(notificationBody);
            notificationBuilder.mContentIntent = pIntent;
            notificationBuilder.mNotification.sound = default_notification_sound;
            notificationBuilder.mNotification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
            notificationBuilder.mNotification.audioAttributes = Api21Impl.build(Api21Impl.setUsage(Api21Impl.setContentType(Api21Impl.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
            notificationBuilder.mColor = -1035264;
            // The LED is on for 1000 ms and off for 300 ms.
            notificationBuilder.mNotification.ledARGB = Color.RED;
            notificationBuilder.mNotification.ledOnMS = 1000;
            notificationBuilder.mNotification.ledOffMS = 300;
            Notification notification = notificationBuilder.mNotification;
            // Clearing and then setting FLAG_SHOW_LIGHTS leaves it set either way.
            notification.flags &= ~Notification.FLAG_SHOW_LIGHTS;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            // DEFAULT_VIBRATE alone, so sound and lights come from the explicit fields above.
            notificationBuilder.mNotification.defaults = Notification.DEFAULT_VIBRATE;
            notificationBuilder.mNotification.icon = R.drawable.ic_notification;
            // Priority only takes effect below O. From O on, the channel's importance decides how
            // the notification is shown.
            notificationBuilder.mPriority = Notification.PRIORITY_HIGH;
            // Auto-cancel removes the notification once the user taps it.
            notificationBuilder.setAutoCancel(true);

            Context context = getApplicationContext();
            NotificationManagerCompat notificationManager2 = new NotificationManagerCompat(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The channel is built and registered on every message. Registering an id that
                // already exists does not reset settings the user has changed for it.
                NotificationChannel notificationChannel = ChannelHelper.createChannel();

                ChannelHelper.setUpLights(notificationChannel);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }

            }

            // From API 33, posting needs the POST_NOTIFICATIONS runtime permission, so without it
            // the message is dropped with no notice. Older versions post unconditionally.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionCheck.check(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    notificationManager2.notify(notificationBuilder.build());
                }
            } else {
                notificationManager2.notify(notificationBuilder.build());

            }
        }


    }
}
