// Stand-in for Material's MaterialAlertDialogBuilder: builds the framework's alert dialog from its
// params.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController.AlertParams;

public final class MaterialAlertDialogBuilder {
    public final AlertParams params;
    private final int theme;

    public MaterialAlertDialogBuilder(Context context, int theme) {
        this.params = new AlertParams(context);
        this.theme = theme;
    }

    /**
     * Returns a framework AlertDialog here, not Material's AppCompat one.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(params.mContext, theme)
                .setTitle(params.mTitle)
                .setMessage(params.mMessage)
                .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                .create();
    }
}
