// Stand-in for AndroidX AppCompat's AlertDialog (minified): the framework alert dialog.
package f;

import android.app.AlertDialog;
import android.content.Context;

public final class h_2 extends AlertDialog {
    public h_2(Context context, int theme) {
        super(context, theme);
    }
}
