// Stand-in for AndroidX Core's NotificationCompat: its Builder, and the builder's helpers for
// audio attributes.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

public final class NotificationCompat {

    public static final class Builder {
        private final Context context;
        private final String channelId;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        /** The notification being built; its fields are set directly. */
        public final Notification mNotification = new Notification();
        public int mColor;
        public int mPriority;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        /** Bounds a text's length. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        /**
         * Returns nothing here, whereas NotificationCompat's setAutoCancel returns the builder for
         * chaining.
         */
        public void setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
        }

        /** Builds the notification on its channel. */
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            builder.setWhen(mNotification.when)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setContentIntent(mContentIntent)
                    .setSound(mNotification.sound, mNotification.audioAttributes)
                    .setLights(mNotification.ledARGB, mNotification.ledOnMS, mNotification.ledOffMS)
                    .setDefaults(mNotification.defaults)
                    .setColor(mColor)
                    .setPriority(mPriority);
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }

        public static final class Api21Impl {
            public static AudioAttributes.Builder createBuilder() {
                return new AudioAttributes.Builder();
            }

            public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
                return builder.setContentType(contentType);
            }

            public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
                return builder.setUsage(usage);
            }

            public static AudioAttributes build(AudioAttributes.Builder builder) {
                return builder.build();
            }
        }
    }
}
