/*
 * Robolectric tests that drive SpeechActivity through its views and check what each action leaves:
 * the recogniser request and result, clipboard, people_table row, share chooser, speech, saved
 * file, no-network dialog, menu targets and closing. Each test sets up its own screen from the
 * controller field.
 */
package lanvera.urdu.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import helper.PeopleDatabaseHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SpeechActivityTest {
    /**
     * Compared by exact equality at every stop: recogniser result, clipboard, database, share,
     * speech and file.
     */
    private static final String TEXT = "\u0633\u0644\u0627\u0645 \u062f\u0646\u06cc\u0627";
    /**
     * JUnit makes a new instance per test, so each test gets its own controller.
     */
    private final ActivityController<SpeechActivity> controller = Robolectric.buildActivity(SpeechActivity.class);

    @Test
    public void microphoneAsksTheRecogniserForUrduAndItsFirstResultFillsTheText() {
        SpeechActivity activity = controller.setup().get();
        // The microphone control (R.id.writing) starts the recogniser for result; the recorded
        // request is then taken so it can be checked and answered.
        activity.findViewById(R.id.writing).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.getAction());
        assertEquals("ur_PK", request.getStringExtra("android.speech.extra.LANGUAGE"));
        ArrayList<String> results = new ArrayList<>(List.of(TEXT, "other"));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", results));
        assertEquals(TEXT, ((EditText) activity.findViewById(R.id.speaker_text)).getText().toString());

        // With checkActivities on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, so this tap takes the screen's other path, known by the start
        // of its toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.writing).performClick();
        assertTrue(Screens.toast().startsWith("\u0645\u0639\u0627\u0641"));
    }

    @Test
    public void textActionsCopySaveShareSpeakAndClearAndRefuseAnEmptyText() {
        SpeechActivity activity = controller.setup().get();
        // Copying (R.id.DrawerLay) with an empty text field is refused with a toast.
        activity.findViewById(R.id.DrawerLay).performClick();
        assertEquals("Please Speak First", Screens.toast());

        ((EditText) activity.findViewById(R.id.speaker_text)).setText(TEXT);
        activity.findViewById(R.id.DrawerLay).performClick();
        assertEquals(TEXT, Screens.clipboard(activity));
        // R.id.btnDelete saves the text as a people_table row; its third column (index 2) must
        // hold the text.
        activity.findViewById(R.id.btnDelete).performClick();
        Cursor saved = new PeopleDatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT * FROM people_table", null);
        assertTrue(saved.moveToFirst());
        assertEquals(TEXT, saved.getString(2));
        saved.close();
        activity.findViewById(R.id.btnSpeaker).performClick();
        // Sharing (R.id.btnSpeaker) starts a chooser, so the sent text is read from the intent
        // wrapped in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(TEXT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // ur_PK is made available before onInit is fired by hand, so the screen's init handling
        // can set it.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ur", "PK"));
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("ur", "PK"), shadowOf(activity.tts).getCurrentLanguage());
        activity.findViewById(R.id.speak).performClick();
        assertEquals(TEXT, shadowOf(activity.tts).getLastSpokenText());
        activity.findViewById(R.id.MainLay).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.speaker_text)).getText().toString());
        assertEquals("Text Cleared", Screens.toast());
    }

    @Test
    public void saveDialogWritesTheTextToANamedFileAndRefusesAnEmptyName() throws Exception {
        SpeechActivity activity = controller.setup().get();
        ((EditText) activity.findViewById(R.id.speaker_text)).setText(TEXT);
        activity.findViewById(R.id.btnCopy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // OK with the name field still empty must leave the dialog open.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.filecontent)).setText("speech");
        dialog.findViewById(R.id.btnOk).performClick();
        // The given name gets .txt and is written to the app's external Documents folder; it is
        // read back here as UTF-8.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "speech.txt");
        assertEquals(TEXT, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withNoNetworkAtStartShowsTheDialogClosedByItsButton() {
        Context context = RuntimeEnvironment.getApplication();
        // Must come before setup: a null active network is what the screen sees while starting, so
        // the status dialog is already up when setup returns.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SpeechActivity activity = controller.setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.internet_disabled), ((TextView) dialog.findViewById(R.id.statusContent)).getText().toString());
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuOpensTheStoreOrAboutUpArrowAndBackCloseAndSpeechShutsDown() {
        SpeechActivity activity = controller.setup().get();
        Screens.menu(activity, R.id.action_feedback);
        // action_feedback gives a VIEW of the play_store_link string; action_share starts AboutUs.
        assertEquals("android.intent.action.VIEW " + activity.getString(R.string.play_store_link), Screens.next(activity));
        Screens.menu(activity, R.id.action_share);
        assertEquals(".AboutUs", Screens.next(activity));

        Screens.tapUp(activity);
        assertTrue(activity.isFinishing());
        // The speech engine is checked only after the controller runs the full teardown to
        // destroy.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(activity.tts).isShutdown());
        // Back is tried on a second screen, since the first was finished and destroyed above.
        SpeechActivity other = Robolectric.buildActivity(SpeechActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
