/*
 * Reuses FileNameClickListener's name check and its share and save paths, and changes only where
 * the text comes from.
 */
package utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import helper.FileNameClickListener;

import lanvera.urdu.speechtotext.SpeechActivity;

/**
 * The Speech screen's save dialog button: writes the speech text to a named file, as the Scan
 * screen's does.
 */
public final class SaveDialogClickListener extends FileNameClickListener {

    public SaveDialogClickListener(Activity activity, EditText nameField, AlertDialog dialog, int kind) {
        super(activity, nameField, dialog, kind);
    }

    @Override
    public String text() {
        // The Speech screen's binding view is cast to EditText, so that view must be its text
        // field. As in the base class, kind 1 shares and any other kind saves.
        return ((EditText) ((SpeechActivity) activity).binding.view).getText().toString();
    }
}
