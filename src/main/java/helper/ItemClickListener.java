/*
 * Copies the tapped row's string to the primary clipboard under the label MY_TEXT, then shows a
 * fixed confirmation toast through the saved texts screen.
 */
package helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import lanvera.urdu.speechtotext.SaveTextActivity;

/**
 * The saved texts list's rows: tapping one copies its text to the clipboard.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String text = (String) parent.getItemAtPosition(position);
        // The list's context is cast to SaveTextActivity, so this listener only works on a list
        // that belongs to that screen.
        SaveTextActivity activity = (SaveTextActivity) parent.getContext();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("MY_TEXT", text));
        activity.showToast("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc");
    }
}
