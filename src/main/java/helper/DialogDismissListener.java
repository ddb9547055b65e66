/*
 * Dismisses whichever dialog fires it, whatever button was pressed, so the same class serves both
 * dialogs.
 */
package helper;

import android.content.DialogInterface;

/**
 * The About screen dialogs' button: closes the dialog. The kind tells which dialog (0 About,
 * 1 Privacy Policy).
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
