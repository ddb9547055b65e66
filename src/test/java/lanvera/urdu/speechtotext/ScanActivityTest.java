/*
 * Robolectric checks of the Scan screen: storage permission handling before capture or pick, the
 * camera and gallery requests, the pick, crop and recognise path on a real picture, every text
 * action, and the menu and close actions. Each test gets a freshly set up activity. Permission
 * answers and the picker and crop results are fed back through the activity's shadow.
 */
package lanvera.urdu.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import helper.PeopleDatabaseHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private final ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();

    private EditText text() {
        return activity.findViewById(R.id.editText);
    }

    private void grantStorage() {
        // Granting at the application level makes the screen's permission check pass, so clicks go
        // straight to the camera or the picker.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the file-name dialog from the action, names the file and saves. */
    private AlertDialog nameFile(int action, String name) {
        // The action view opens the file-name dialog, and the most recent alert dialog is taken to
        // be that dialog.
        activity.findViewById(action).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.fileName)).setText(name);
        // The dialog is returned so callers can check whether a refused name kept it open.
        dialog.findViewById(R.id.save).performClick();
        return dialog;
    }

    @Test
    public void withoutStoragePermissionAsksForItAndOpensThePickerOnlyOnAGrant() {
        activity.findViewById(R.id.galleryLayout).performClick();
        // Without the grant, the gallery click asks for storage with request code 1 and opens no
        // picker.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        Screens.answerPermissions(activity, -1);
        // A denial, result -1, shows "Permission denied" and starts nothing.
        assertEquals("Permission denied", Screens.toast());

        // With the rationale flag set, the capture click first explains in a toast why storage is
        // needed.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity.findViewById(R.id.captureLayout).performClick();
        assertEquals("Storage permission is needed to capture or pick an image", Screens.toast());
        // A grant, result 0, then opens the picker with request code 1000, not the camera.
        Screens.answerPermissions(activity, 0);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(1000, picker.requestCode);
    }

    @Test
    public void withStoragePermissionCaptureOpensTheCameraOnANewImageAndGalleryThePicker() {
        grantStorage();
        activity.findViewById(R.id.captureLayout).performClick();
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Capture creates imageUri before launching the camera and passes it as EXTRA_OUTPUT, so
        // the photo goes there; the request code is 1.
        assertNotNull(activity.imageUri);
        assertEquals(activity.imageUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(1, camera.requestCode);

        activity.findViewById(R.id.galleryLayout).performClick();
        assertEquals(1000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    /** Native graphics: ImageView decodes the picture's pixels only there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureIsCroppedShownAndItsTextRecognised() {
        grantStorage();
        activity.findViewById(R.id.galleryLayout).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        Uri picture = Uri.fromFile(new File("src/test/data/lines.png").getAbsoluteFile());
        // RESULT_OK with the picture's uri as data acts as the picker's reply.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));

        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // After a pick, the screen asks the cropper with request code 203.
        assertEquals(203, crop.requestCode);
        // CropImageActivity really runs on the crop intent, and its result intent is passed back
        // to the screen.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        // Recognition fills the field with each line of the picture followed by a newline, so two
        // lines give "Hello World\nSecond line\n".
        assertEquals("Hello World\nSecond line\n", text().getText().toString());
    }

    @Test
    public void textActionsWorkOnTheTextAndRefuseAnEmptyOne() throws Exception {
        // Copying an empty field is refused with a toast that asks for a scan first.
        activity.findViewById(R.id.coppyTextLayout).performClick();
        assertEquals("Please scan text first", Screens.toast());

        text().setText("scanned");
        activity.findViewById(R.id.coppyTextLayout).performClick();
        assertEquals("scanned", Screens.clipboard(activity));
        activity.findViewById(R.id.saveTextLayout).performClick();
        // Column 2 of people_table is NOTE, which holds the saved text.
        Cursor saved = new PeopleDatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT * FROM people_table", null);
        assertTrue(saved.moveToFirst());
        assertEquals("scanned", saved.getString(2));
        saved.close();
        activity.findViewById(R.id.shareTextLayout).performClick();
        // Sharing goes through a chooser, so the real send intent is the chooser's EXTRA_INTENT.
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("scanned", shared.getStringExtra(Intent.EXTRA_TEXT));
        // The ur-PK locale is made available before init reports success, so the screen sets it as
        // the speech language.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ur", "PK"));
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("ur", "PK"), shadowOf(activity.tts).getCurrentLanguage());
        activity.findViewById(R.id.speak).performClick();
        assertEquals("scanned", shadowOf(activity.tts).getLastSpokenText());

        // A name that is only a space is refused and the dialog stays open; the name "scan" writes
        // scan.txt and closes it.
        assertTrue(nameFile(R.id.text_file, " ").isShowing());
        assertFalse(nameFile(R.id.text_file, "scan").isShowing());
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "scan.txt");
        // The file holds exactly the field's text in UTF-8, with no added line end.
        assertEquals("scanned", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The share action uses the typed name as the subject and the field as the body.
        assertFalse(nameFile(R.id.share, "notes").isShowing());
        shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("notes", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("scanned", shared.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.clearTextLayout).performClick();
        // Clear empties the field.
        assertEquals("", text().getText().toString());
    }

    @Test
    public void menuOpensAboutOrTheStoreAndUpArrowAndBackClose() {
        Screens.menu(activity, R.id.action_rate);
        assertEquals("android.intent.action.VIEW " + activity.getString(R.string.appToLink), Screens.next(activity));
        Screens.menu(activity, R.id.action_moreapps);
        // On this screen, the more-apps menu item opens AboutUs, not a store page.
        assertEquals(".AboutUs", Screens.next(activity));

        Screens.tapUp(activity);
        assertTrue(activity.isFinishing());
        // A fresh activity is used for the back key, because the first is already finishing after
        // the up arrow.
        ScanActivity other = Robolectric.buildActivity(ScanActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
