// Stand-in for AndroidX Core's notification channel helpers.
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class ChannelHelper {
    /** The channel that push notifications are posted to. */
    public static NotificationChannel createChannel() {
        return new NotificationChannel("lanvera.urdu.speechtotext", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Sets the channel up as the notification asks: red lights. */
    public static void setUpLights(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
    }
}
