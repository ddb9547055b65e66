/*
 * Closes the dialog it was given at construction, whatever view was clicked.
 */
package utils;

import android.app.Dialog;
import android.view.View;

/**
 * The no-internet dialog's button: closes the dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogClickListener(int kind, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
