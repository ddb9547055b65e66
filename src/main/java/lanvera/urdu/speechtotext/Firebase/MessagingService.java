package lanvera.urdu.speechtotext.Firebase;

import B.L_2;
import B.v_2;
import B.w_2;

import B0.m_2;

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

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import lanvera.urdu.speechtotext.HolderActivity;
import lanvera.urdu.speechtotext.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns incoming Firebase messages into a local notification that opens the store link in the
 * message body, or HolderActivity when there is none.
 */
public class MessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String s) {
        // Only the fact of a new token is logged, never its value.
        Log.e("NEW_TOKEN", "New token received");
    }


    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String notificationTitle = "", notificationBody = "";
        // When message.getNotification() returns null, nothing is posted.
        if (message.getNotification() != null) {
            notificationTitle = message.getNotification().title;
            notificationBody = message.getNotification().body;

            // group(0) is the whole match and stops at the first '&' or whitespace.
            // "...details?id=com.example.app&hl=en" yields the link up to "com.example.app".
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
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK replaces
            // any existing task.
            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A fixed request code 100 with the same intent means later notifications share
                // one PendingIntent.
                pIntent = PendingIntent.getActivity(getApplicationContext(), 100, intent3, PendingIntent.FLAG_IMMUTABLE);

            } else {
                pIntent = PendingIntent.getActivity(getApplicationContext(), 100, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            Uri default_notification_sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            String channel_id = "lanvera.urdu.speechtotext";
            w_2 notificationBuilder = new w_2(getApplicationContext(), channel_id);
            notificationBuilder.e = w_2.b(notificationTitle);
            notificationBuilder.f = w_2.b(notificationBody);
            notificationBuilder.g_2 = pIntent;
            notificationBuilder.s.sound = default_notification_sound;
            notificationBuilder.s.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
            notificationBuilder.s.audioAttributes = v_2.a(v_2.e(v_2.c(v_2.b(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
            notificationBuilder.o = -1035264;
            // The LED is on for 1000 ms and off for 300 ms.
            notificationBuilder.s.ledARGB = Color.RED;
            notificationBuilder.s.ledOnMS = 1000;
            notificationBuilder.s.ledOffMS = 300;
            Notification notification = notificationBuilder.s;
            // Clearing and then setting FLAG_SHOW_LIGHTS leaves it set either way.
            notification.flags &= ~Notification.FLAG_SHOW_LIGHTS;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            // DEFAULT_VIBRATE alone, so sound and lights come from the explicit fields above.
            notificationBuilder.s.defaults = Notification.DEFAULT_VIBRATE;
            notificationBuilder.s.icon = R.drawable.ic_notification;
            notificationBuilder.j = Notification.PRIORITY_HIGH;
            notificationBuilder.c(true);

            Context context = getApplicationContext();
            L_2 notificationManager2 = new L_2(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel = m_2.b();

                m_2.r(notificationChannel);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }

            }

            // From API 33, posting requires POST_NOTIFICATIONS. Without that permission the
            // message is dropped silently.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionCheck.check(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    notificationManager2.a(notificationBuilder.a());
                }
            } else {
                notificationManager2.a(notificationBuilder.a());

            }
        }


    }
}
