// Stand-in for AndroidX ViewBindings (renamed): view lookup for the screens' bindings.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /** The view under root with that id, or null. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
