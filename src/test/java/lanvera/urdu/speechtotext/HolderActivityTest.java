/*
 * Robolectric checks of the home screen: what it shows and requests on start, how it answers
 * permission results, where its cards and menu items lead, and that exit and back close it. Update
 * checks are counted through the PlayCore log lines that contain onError(-9), so a test can tell
 * whether resuming starts a new check.
 */
package lanvera.urdu.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HolderActivityTest {
    private final ActivityController<HolderActivity> controller = Robolectric.buildActivity(HolderActivity.class);

    private static long updateChecks() {
        // Counts over the whole log, so callers compare a count before and after an action rather
        // than expect a fixed number.
        return ShadowLog.getLogsForTag("PlayCore").stream().filter(log -> log.msg.contains("onError(-9)")).count();
    }

    @Test
    public void startsWithCardsBannersToolbarUpdateCheckAndPermissionRequest() {
        HolderActivity activity = controller.setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearSpeech).getVisibility());
        // The promo card starts hidden, while the speech card is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.cardPromo).getVisibility());
        assertNotNull(activity.getActionBar());
        // Two containers each hold a banner: banner_container and adContainer.
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) activity.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The start-up request uses code 5 and asks for five permissions in one call.
        assertEquals(5, request.requestCode);
        assertEquals(5, request.requestedPermissions.length);

        long checks = updateChecks();
        assertTrue(checks > 0);
        controller.pause().resume();
        // One pause and resume must add exactly one update check, so a check runs on every resume.
        assertEquals(checks + 1, updateChecks());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksAgainOnlyAfterADenialThatCanStillBeAsked() {
        HolderActivity activity = controller.setup().get();
        PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Grant results use 0 for granted and -1 for denied. One denial while the CAMERA rationale
        // flag is set must produce a new request object.
        Screens.answerPermissions(activity, 0, 0, 0, 0, -1);
        PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, again);

        // Denied for good, or by the system itself: no rationale, and no endless requests.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // With the rationale flag cleared, the denials must not trigger another request, so the
        // last request stays the same object.
        Screens.answerPermissions(activity, -1, -1, 0, 0, -1);
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void cardsAndMenuOpenTheirScreensAndPages() {
        HolderActivity activity = controller.setup().get();
        // Rate actions are compared as a view intent of the appToLink resource, in the form
        // action, space, data.
        String store = "android.intent.action.VIEW " + activity.getString(R.string.appToLink);

        activity.findViewById(R.id.linearSpeech).performClick();
        assertEquals(".SpeechActivity", Screens.next(activity));
        activity.findViewById(R.id.linearImport).performClick();
        assertEquals(".ScanActivity", Screens.next(activity));
        activity.findViewById(R.id.linearViewText).performClick();
        assertEquals(".SaveTextActivity", Screens.next(activity));
        activity.findViewById(R.id.linearRateUs).performClick();
        assertEquals(store, Screens.next(activity));

        // Both the settings and the about menu items lead to AboutUs.
        Screens.menu(activity, R.id.action_settings);
        assertEquals(".AboutUs", Screens.next(activity));
        Screens.menu(activity, R.id.action_about);
        assertEquals(".AboutUs", Screens.next(activity));
        Screens.menu(activity, R.id.action_rate);
        assertEquals(store, Screens.next(activity));

        // The exit card finishes the activity and shows an Exit toast.
        activity.findViewById(R.id.linearExit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Exit", Screens.toast());
    }
}
