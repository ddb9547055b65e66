// Stand-in for AndroidX Core's NotificationManagerCompat (minified).
package B;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class L_2 {
    private final NotificationManager manager;

    public L_2(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts the notification. */
    public void a(Notification notification) {
        manager.notify(0, notification);
    }
}
