// Stand-in for AndroidX Core's notification channel helpers (minified).
package B0;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class m_2 {
    /** The channel that push notifications are posted to. */
    public static NotificationChannel b() {
        return new NotificationChannel("lanvera.urdu.speechtotext", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Sets the channel up as the notification asks: red lights. */
    public static void r(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
    }
}
