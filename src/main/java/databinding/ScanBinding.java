/*
 * Holds the Scan screen's text field, picture and toolbar as final fields that are set once.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the Scan screen.
 */
public final class ScanBinding {
    /**
     * FileNameClickListener.text() reads this field to get the text it writes or shares, so it
     * must be the screen's editable text.
     */
    public final EditText editText;
    public final ImageView imageView;
    public final Toolbar toolbar;

    public ScanBinding(RelativeLayout root, EditText editText, ImageView imageView, Toolbar toolbar) {
        this.editText = editText;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }
}
