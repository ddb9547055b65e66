/*
 * Robolectric checks of the saved texts screen against the real people.db: the empty state,
 * listing and copying stored texts, and its menu, up arrow and back key. Texts are stored before
 * the activity is built, because the tests expect the list to be filled during setup.
 */
package lanvera.urdu.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import helper.PeopleDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveTextActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withNoSavedTextShowsTheToastAndPlaceholders() {
        SaveTextActivity activity = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        // With no rows, the screen shows a toast and the placeholder text and picture.
        assertEquals("Please Save Text First", Screens.toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoText).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgFolder).getVisibility());
        // With no rows, the list gets no adapter at all, not an empty one.
        assertNull(((ListView) activity.findViewById(R.id.listViewSaveText)).getAdapter());
    }

    @Test
    public void listsSavedTextsInOrderAndTappingOneCopiesIt() {
        PeopleDatabaseHelper store = new PeopleDatabaseHelper(context);
        // insertNote returns true once a row is added. The first note is non-Latin text, which
        // must come back unchanged.
        assertTrue(store.insertNote("\u067e\u06c1\u0644\u0627"));
        assertTrue(store.insertNote("second"));
        SaveTextActivity activity = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listViewSaveText);
        assertEquals(2, list.getAdapter().getCount());
        // Rows keep insertion order, so item 0 is the first note stored.
        assertEquals("\u067e\u06c1\u0644\u0627", list.getAdapter().getItem(0));
        // Once there are rows, the placeholder text is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoText).getVisibility());

        // Robolectric creates the list's row views only when populateItems is called, and
        // performItemClick needs them.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(1);
        // Tapping position 1 copies its text, "second", to the clipboard and shows the fixed
        // confirmation toast.
        assertEquals("second", Screens.clipboard(context));
        assertEquals("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc", Screens.toast());
    }

    @Test
    public void menuOpensAboutOrTheStoreAndUpArrowAndBackClose() {
        SaveTextActivity activity = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        Screens.menu(activity, R.id.action_about);
        assertEquals(".AboutUs", Screens.next(activity));
        Screens.menu(activity, R.id.action_rate);
        assertEquals("android.intent.action.VIEW " + activity.getString(R.string.appToLink), Screens.next(activity));

        // The up arrow finishes this activity, so a fresh one is built below to check the back
        // key.
        Screens.tapUp(activity);
        assertTrue(activity.isFinishing());
        SaveTextActivity other = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
