/*
 * Carries the About screen's toolbar as a final field that is set once at construction.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * View binding of the About screen.
 */
public final class AboutUsBinding {
    public final Toolbar toolbar;

    public AboutUsBinding(RelativeLayout root, Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
