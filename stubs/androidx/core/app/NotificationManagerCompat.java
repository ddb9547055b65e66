// Stand-in for AndroidX Core's NotificationManagerCompat.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    private final NotificationManager manager;

    public NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts the notification. */
    public void notify(Notification notification) {
        // Fixed id 0; NotificationManagerCompat's notify takes an id.
        manager.notify(0, notification);
    }
}
