/*
 * Helpers the screen tests share to read what a Robolectric-run screen showed and to act on its
 * toolbar, menu and permission request; only tapUp drains the main looper afterward.
 */
package lanvera.urdu.speechtotext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import org.robolectric.shadows.ShadowToast;

/** What the screens' tests read and tap. */
final class Screens {

    /** The text of the latest toast, plain or with the screen's own layout. */
    static String toast() {
        // A toast with its own view is read from that view's first child, a TextView; otherwise
        // the shadow's recorded text is used.
        android.view.View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
    }

    static String clipboard(Context context) {
        // Throws when nothing was copied, because the primary clip is then null.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the toolbar's up arrow. */
    static void tapUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton child is clicked, the navigation up arrow among them, so any other
        // ImageButton in the toolbar would be tapped too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the screen's pending permission request as the system would, with these results. */
    static void answerPermissions(Activity activity, int... results) {
        // Expects the permission request to be the next activity started for result; results must
        // come one per requested name, in order.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** Picks a toolbar menu item. */
    static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    /** The class name of the next screen started, or the address of the page it opens. */
    static String next(Activity activity) {
        // Consumes the started intent it reads; with none recorded this is null and the call
        // throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getDataString();
    }
}
