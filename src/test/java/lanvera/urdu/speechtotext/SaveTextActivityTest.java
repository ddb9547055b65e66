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
        assertEquals("Please Save Text First", Screens.toast());
        assertEquals(View.VISIBLE, activity.findViewById(2131231301).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(2131231308).getVisibility());
        assertNull(((ListView) activity.findViewById(2131231167)).getAdapter());
    }

    @Test
    public void listsSavedTextsInOrderAndTappingOneCopiesIt() {
        PeopleDatabaseHelper store = new PeopleDatabaseHelper(context);
        assertTrue(store.insertNote("\u067e\u06c1\u0644\u0627"));
        assertTrue(store.insertNote("second"));
        SaveTextActivity activity = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        ListView list = activity.findViewById(2131231167);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("\u067e\u06c1\u0644\u0627", list.getAdapter().getItem(0));
        assertEquals(View.GONE, activity.findViewById(2131231301).getVisibility());

        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(1);
        assertEquals("second", Screens.clipboard(context));
        assertEquals("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc", Screens.toast());
    }

    @Test
    public void menuOpensAboutOrTheStoreAndUpArrowAndBackClose() {
        SaveTextActivity activity = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        Screens.menu(activity, 2131231148);
        assertEquals(".AboutUs", Screens.next(activity));
        Screens.menu(activity, 2131230794);
        assertEquals("android.intent.action.VIEW " + activity.getString(R.string.appToLink), Screens.next(activity));

        Screens.tapUp(activity);
        assertTrue(activity.isFinishing());
        SaveTextActivity other = Robolectric.buildActivity(SaveTextActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
