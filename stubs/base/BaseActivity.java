// Stand-in for AndroidX AppCompatActivity (renamed): the screens' base activity.
package base;

import android.app.ActionBar;
import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** The back key runs the newest enabled callback, else closes the screen. */
    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    public final void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ActionBar getSupportActionBar() {
        return getActionBar();
    }

    /** Tapping the toolbar's up arrow. */
    public boolean onSupportNavigateUp() {
        // Always false here; AppCompatActivity navigates to a declared parent screen and returns
        // true.
        return false;
    }

    @Override
    public final boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
