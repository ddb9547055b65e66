// Stand-in for AndroidX AppCompat's AlertController.AlertParams (minified): what the dialog shows.
package f;

import android.content.Context;
import android.content.DialogInterface;

public final class d {
    public final Context a;
    /** Title, message, positive button text and its listener. */
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;

    public d(Context a) {
        this.a = a;
    }
}
