/*
 * Handles a file-name dialog's button. It trims the typed name and refuses it when empty. It then
 * either sends the text through a share chooser or writes it as UTF-8 to a .txt file in the app's
 * external documents folder. The text comes from text(), which subclasses override to read another
 * screen's field. The dialog is dismissed only after the share is launched or the write succeeds,
 * so a refused name or a failed write leaves it open for another try.
 */
package helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import lanvera.urdu.speechtotext.ScanActivity;

/**
 * The file-name dialog's button. Kind 0 writes the screen's text to {@code <name>.txt} in the
 * app's documents folder; kind 1 shares it with the name as its subject. An empty name is refused
 * and the dialog stays.
 */
public class FileNameClickListener implements View.OnClickListener {
    protected final Activity activity;
    private final EditText nameField;
    private final AlertDialog dialog;
    private final int kind;

    public FileNameClickListener(Activity activity, EditText nameField, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The text to write or share. */
    public String text() {
        // Casts the activity to ScanActivity, so this base version only works for the Scan screen;
        // other screens override it.
        return ((ScanActivity) activity).binding.editText.getText().toString();
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a name of only spaces count as empty: " " becomes "" and is refused.
        String name = nameField.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, "Please enter a file name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (kind == 1) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, name);
            intent.putExtra(Intent.EXTRA_TEXT, text());
            // Wrapping the intent in a chooser makes the user pick the target app each time.
            activity.startActivity(Intent.createChooser(intent, "Share via..."));
        } else {
            // FileOutputStream truncates an existing file, so saving under the same name replaces
            // it: "scan" always writes scan.txt.
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name + ".txt");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Toast.makeText(activity, "Could not save " + file.getName(), Toast.LENGTH_SHORT).show();
                // Returning here skips the dismiss, so the dialog stays open after a failed write.
                return;
            }
            Toast.makeText(activity, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
    }
}
