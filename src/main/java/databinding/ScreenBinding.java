/*
 * Shared by the home and Speech screens. On the Speech screen, SaveDialogClickListener casts view
 * to EditText, so there it must be the text field.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the home and Speech screens: the two views that they keep.
 */
public final class ScreenBinding {
    public final View view;
    public final Toolbar toolbar;

    public ScreenBinding(RelativeLayout root, View view, Toolbar toolbar, int kind) {
        this.view = view;
        this.toolbar = toolbar;
    }
}
