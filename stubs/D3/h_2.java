// Stand-in for Material's MaterialAlertDialogBuilder (minified): builds the alert dialog from its params.
package D3;

import android.content.Context;
import android.content.DialogInterface;

import f.d;

public final class h_2 {
    public final d o;
    private final int theme;

    public h_2(Context context, int theme) {
        this.o = new d(context);
        this.theme = theme;
    }

    public f.h_2 a() {
        f.h_2 dialog = new f.h_2(o.a, theme);
        dialog.setTitle(o.d);
        dialog.setMessage(o.f);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, o.g, o.h);
        return dialog;
    }
}
