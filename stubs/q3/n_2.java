// Stand-in for Firebase Cloud Messaging's RemoteMessage (minified): the message's fields.
package q3;

import android.os.Bundle;

public final class n_2 {
    private final Bundle data;

    public n_2(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    /** The notification part, or null when the message has none. */
    public Notification Q() {
        String title = data.getString("gcm.notification.title");
        String body = data.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
