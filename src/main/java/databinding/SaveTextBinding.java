/*
 * A plain holder of the saved texts screen's views. Its fields are public, non-final and start as
 * null, so each must be assigned before the screen reads it.
 */
package databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the saved texts screen: the list, toolbar, empty-state text and picture.
 */
public final class SaveTextBinding {
    public ListView listViewSaveText;
    public Toolbar toolbar;
    public TextView txtNoText;
    public View imgFolder;
}
