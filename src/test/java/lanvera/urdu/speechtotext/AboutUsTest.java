/*
 * Robolectric checks of the About screen: its banner, the two text dialogs, the store and
 * more-apps links, and that both the up arrow and the back key end the activity.
 */
package lanvera.urdu.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    /**
     * setup() runs the activity through create, start, resume and visible, so the screen is laid
     * out before each test uses it.
     */
    private final AboutUs activity = Robolectric.buildActivity(AboutUs.class).setup().get();

    @Test
    public void aboutAndPrivacyRowsShowTheirTextInAScrollableDialogClosedByItsButton() {
        // The first child of adContainer must be the banner that AdManager inserted.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
        // Each pair holds a clickable row id and the string resource its dialog must show, in the
        // same order as titles.
        int[][] rows = {{R.id.linear4, R.string.about_us_text}, {R.id.privacyPolicy, R.string.privacy_policy}};
        String[] titles = {"ABOUT US", "Privacy Policy"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i][0]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
            TextView message = dialog.findViewById(android.R.id.message);
            assertEquals(activity.getString(rows[i][1]), message.getText().toString());
            // The message view must scroll, because long texts would not fit in the dialog.
            assertTrue(message.getMovementMethod() instanceof ScrollingMovementMethod);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling the main looper lets the dismissal posted by the button finish before
            // isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void rateAndMoreAppsOpenTheirPagesAndUpArrowAndBackClose() {
        activity.findViewById(R.id.rateApp).performClick();
        // A view intent is compared as its action and its data, so the rate row must open the
        // appToLink resource.
        assertEquals("android.intent.action.VIEW " + activity.getString(R.string.appToLink), Screens.next(activity));
        activity.findViewById(R.id.moreApps).performClick();
        assertEquals("android.intent.action.VIEW " + activity.getString(R.string.moreAppsLink), Screens.next(activity));

        // The up arrow alone must finish the screen, just as back does.
        Screens.tapUp(activity);
        assertTrue(activity.isFinishing());
        // A second activity is used for the back key, since the first is already finishing.
        AboutUs other = Robolectric.buildActivity(AboutUs.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
