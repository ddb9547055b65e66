package q3;

import android.view.View;

/**
 * View binding of the saved texts screen: the list, toolbar, empty-state text and picture.
 */
public final class o_2 {
    public View n;
    public View o;
    public View p;
    public View q;
}
