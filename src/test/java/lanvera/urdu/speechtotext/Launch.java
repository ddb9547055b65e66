/*
 * Runs the home screen as a smoke check with no assertions, then prints its whole view tree to
 * standard output. Each line shows the view's simple class name, its id name, any text and whether
 * it is hidden.
 */
package lanvera.urdu.speechtotext;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher would, in its host Robolectric: builds the launcher
 * activity through create, start and resume and prints what its screen shows. Run with
 * {@code mvn -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        // visible() attaches the window, so the decor view holds the laid-out content.
        HolderActivity activity = Robolectric.buildActivity(HolderActivity.class).create().start().resume().visible().get();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Views without an id print no #name; others print their resource entry name, such as
        // #linearSpeech.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        // Subclasses of TextView, such as Button and EditText, also print their text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Both GONE and INVISIBLE views are marked as hidden.
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            // Each level of recursion adds two spaces, so the indentation shows nesting depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
