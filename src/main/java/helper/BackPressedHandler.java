/*
 * Closes the owning activity whenever the back dispatcher hands it a back press.
 */
package helper;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The screens' back handler: the back key, and the up arrow routed through the dispatcher, close
 * the screen. The kind tells which screen registered it (0 About, 1 home, 2 saved texts, 3 Scan,
 * 4 Speech).
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    private final Activity activity;

    public BackPressedHandler(Activity activity, int kind) {
        // Created enabled, so once registered it takes every back press in place of the default
        // handling.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
