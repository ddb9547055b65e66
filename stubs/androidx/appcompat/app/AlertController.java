// Stand-in for AndroidX AppCompat's AlertController: its AlertParams, what the dialog shows.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertController {

    public static final class AlertParams {
        public final Context mContext;
        /** Title, message, positive button text and its listener. */
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
