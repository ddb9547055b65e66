// Stand-in for AndroidX Core's NotificationCompat.Builder (minified).
package B;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class w_2 {
    private final Context context;
    private final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g_2;
    /** The notification being built; its fields are set directly. */
    public final Notification s = new Notification();
    public int o;
    public int j;

    public w_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
    }

    /** Bounds a text's length. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(boolean autoCancel) {
        if (autoCancel) {
            s.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            s.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    /** Builds the notification on its channel. */
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setWhen(s.when)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g_2)
                .setSound(s.sound, s.audioAttributes)
                .setLights(s.ledARGB, s.ledOnMS, s.ledOffMS)
                .setDefaults(s.defaults)
                .setColor(o)
                .setPriority(j);
        Notification notification = builder.build();
        notification.flags |= s.flags;
        return notification;
    }
}
