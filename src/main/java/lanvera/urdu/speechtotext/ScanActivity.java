/*
 * Turns a photo into editable text and offers actions on that text. A tap on the capture or
 * gallery row reaches onLinerClick, which checks storage permission and then starts the camera
 * with request 1 or the picker with request 1000. onActivityResult sends either image to
 * CropImageActivity with request 203. The cropped result is shown, passed to a text recognizer
 * over binder, and the returned lines are grouped into blocks and written into the edit text.
 * Other rows copy, clear, save, share, speak or export that text, and each first checks that the
 * edit text is not empty. The binding, database helper and TextToSpeech engine are created in
 * onCreate, shared by every handler, and the engine is shut down in onDestroy.
 */
package lanvera.urdu.speechtotext;

import ipc.BinderProxy;

import permission.PermissionRequester;
import permission.RationaleApi23;
import permission.RationaleApi31;
import permission.RationaleApi32;

import content.PermissionCheck;

import frame.FrameMetadata;

import crop.CropOptions;
import crop.CropResult;
import crop.GuidelineMode;

import helper.FileNameClickListener;
import helper.PeopleDatabaseHelper;
import helper.BackPressedHandler;

import ads.AdManager;

import ocr.OcrBlock;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

import databinding.ScanBinding;

import com.google.android.gms.internal.vision.RecognizedLine;
import com.google.android.gms.internal.vision.TextRecognizerHandle;
import com.google.android.gms.internal.vision.TextRecognizerOptions;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import base.BaseActivity;

import java.util.Locale;

import check.Checks;

import views.ViewFinder;

import wrapper.BinderWrapper;

import parcel.ParcelWriter;

/**
 * Acts as its own TextToSpeech.OnInitListener: onCreate passes this to the engine constructor, so
 * onInit receives the engine's status and picks the language there.
 */
public class ScanActivity extends BaseActivity implements TextToSpeech.OnInitListener {

    /**
     * Built in onCreate only after every required view has been found. All handlers reach the edit
     * text and image view through it, so they depend on onCreate having finished.
     */
    public ScanBinding binding;
    /**
     * Receives the trimmed text from the save row through insertNote; its boolean result decides
     * which toast is shown.
     */
    public PeopleDatabaseHelper dbHelper;
    /**
     * This is set in onLinerClick before the camera starts and read back for request 1. It is kept
     * in saved instance state, so a shot still finds it when the activity was recreated meanwhile.
     */
    public Uri imageUri;
    /**
     * Created in onCreate with this activity as listener, given a language in onInit, used by the
     * speak row and shut down in onDestroy.
     */
    public TextToSpeech tts;
    public String s;
    /**
     * Taken during field initialization, so the handler added in onCreate and the back press
     * forwarded from onSupportNavigateUp both go to this same dispatcher.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();

    /**
     * The toolbar's up arrow goes through the dispatcher instead of finishing directly, so it runs
     * the same BackPressedHandler registered in onCreate as the system back action. Returning true
     * marks the navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        AdManager.showInterstitial();
        backPressedDispatcher.onBackPressed();
        return true;
    }

    // Requests the permission, first saying why when a rationale should be shown
    public final void requestStoragePermission() {
        // The rationale check is chosen by API level: 32 and up, exactly 31, or 23 to 30. Below 23
        // showRationale stays false and only the request is made.
        int i = Build.VERSION.SDK_INT;
        boolean showRationale = false;
        if (i >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.READ_EXTERNAL_STORAGE")) {
            if (i >= 32) {
                showRationale = RationaleApi32.shouldShow(this, "android.permission.READ_EXTERNAL_STORAGE");
            } else if (i == 31) {
                showRationale = RationaleApi31.shouldShow(this, "android.permission.READ_EXTERNAL_STORAGE");
            } else if (i >= 23) {
                showRationale = RationaleApi23.shouldShow(this, "android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        if (showRationale) {
            showToast("Storage permission is needed to capture or pick an image");
        }
        // The request is made whether or not the toast appeared. Code 1 is the one
        // onRequestPermissionsResult handles, and a grant there opens the gallery picker no matter
        // which row asked.
        PermissionRequester.request(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }

    /**
     * Inflates the custom toast layout, puts the message into its text view, and shows it for the
     * short duration, 70 pixels above the bottom edge, so every message in this activity looks the
     * same.
     */
    public final void showToast(String message){
        LayoutInflater inflater = getLayoutInflater();

        View layout = inflater.inflate(R.layout.toast_layout,null);
        TextView textView = layout.findViewById(R.id.textView6);
        textView.setText(message);

        Toast toast = new Toast(getApplication());

        toast.setGravity(Gravity.BOTTOM, 0, 70);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
    /**
     * Handles three request codes in a chain: 1000 (gallery) and 1 (camera) both start the cropper
     * with request 203, and 203 runs recognition on the cropped image. A non-OK result for 1 or
     * 1000, and any other code, leaves things as they are.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Turning guidelines on is the only change made to the CropOptions defaults; both
            // branches below send these options.
            GuidelineMode cropOption = GuidelineMode.ON;
            if (requestCode == 1000) {
                // The picker returns the chosen image's content URI as the intent data.
                Uri uri = data.getData();
                CropOptions options = new CropOptions();
                options.guidelines = cropOption;
                options.validate();
                options.validate();
                // The source URI and options are packed into a nested bundle under
                // CROP_IMAGE_EXTRA_BUNDLE rather than set as direct extras, and 203 is the code
                // the result branch below waits for.
                Intent intent = new Intent();
                intent.setClass(this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(intent,203);

            }
            if (requestCode == 1){
                // The camera was told to write into imageUri through EXTRA_OUTPUT, so that URI,
                // not the result intent, names the photo to crop.
                Uri uri = imageUri;
                CropOptions options = new CropOptions();
                options.guidelines = cropOption;
                options.validate();
                options.validate();
                Intent intent = new Intent();
                intent.setClass(this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(intent,203);
            }
        }


        // Checked outside the RESULT_OK block so both outcomes reach it, yet the work below still
        // runs only on RESULT_OK.
        if (requestCode == 203) {

            // A null intent gives a null CropResult instead of a failure at this point.
            CropResult activityResult = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {
                Uri resultUri = activityResult.uri;
                // The cropped image is loaded into the image view and then read back as a bitmap,
                // so the recognized bitmap is what the screen shows. The cast requires setImageURI
                // to have produced a BitmapDrawable.
                binding.imageView.setImageURI(resultUri);
                BitmapDrawable bitmapDrawable = (BitmapDrawable) binding.imageView.getDrawable();
                Bitmap bitmap = bitmapDrawable.getBitmap();


                Context context = getApplicationContext();
                TextRecognizerOptions detectorOptions = new TextRecognizerOptions(null);
                // The handle is filled in by hand before use, and getRecognizer yields the binder
                // proxy used below. A null from it means no recognizer is available.
                TextRecognizerHandle recognizer = new TextRecognizerHandle();
                recognizer.lock = new Object();
                recognizer.a = false;
                recognizer.b = false;
                recognizer.context = context;
                // The module name is the vision dynamite prefix with the feature name appended, so
                // both names end in ocr.
                recognizer.moduleName = "com.google.android.gms.vision.dynamite.".concat("ocr");
                recognizer.featureName = "ocr";
                recognizer.options = detectorOptions;
                recognizer.getRecognizer();

                // getRecognizer() is called again here. A null result shows a toast and leaves the
                // edit text unchanged.
                boolean operational = recognizer.getRecognizer() != null;
                if (!operational) {
                    Toast.makeText(this, "Something wrong select again", Toast.LENGTH_SHORT).show();
                } else {

                    // Only the bitmap's width and height go into the metadata; the remaining frame
                    // fields sent further down are zeros.
                    FrameMetadata metadata = new FrameMetadata();
                    int width = bitmap.getWidth(),
                            height = bitmap.getHeight();
                    metadata.width = width;
                    metadata.height = height;

                    // clipBounds starts as an empty Rect, so the set call below is skipped and an
                    // empty rectangle is what gets sent.
                    Rect clipBounds = new Rect();
                    int frameWidth = metadata.width,
                            frameHeight = metadata.height;
                    bitmap.getWidth();
                    bitmap.getHeight();
                    if (!clipBounds.isEmpty()) {

                        clipBounds.set(clipBounds);
                    }
                    // With no recognizer, an empty array lets the grouping below still run and
                    // write an empty string into the edit text.
                    RecognizedLine[] textBlocks;
                    if (recognizer.getRecognizer() == null)
                        textBlocks = new RecognizedLine[0];
                    else {
                        // Sends the bitmap and frame metadata to the native recognizer over binder
                        try {
                            // Wrapping the bitmap as a binder object lets it travel in the parcel
                            // as a strong binder rather than as raw pixels.
                            BinderWrapper bitmapWrapper = new BinderWrapper(bitmap);
                            BinderProxy proxy = recognizer.getRecognizer();
                            Checks.checkNotNull(proxy);
                            // Request layout: the interface token, the bitmap binder, then a
                            // presence flag of 1 before each of two objects. The first holds frame
                            // fields 2 to 6 (width, height, an int, a long and an int, all zero
                            // except the size); the second holds field 2, the clip rectangle.
                            // beginObject returns a position that finishObject is given back to
                            // close that object.
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(proxy.descriptor);
                            parcel.writeStrongBinder(bitmapWrapper);
                            parcel.writeInt(1);
                            int p = ParcelWriter.beginObject(parcel, 20293);
                            // Each header names a field number and the byte size of the value
                            // after it: 4 before each int, 8 before the long.
                            ParcelWriter.writeHeader(parcel, 2, 4);
                            parcel.writeInt(frameWidth);
                            ParcelWriter.writeHeader(parcel, 3, 4);
                            parcel.writeInt(frameHeight);
                            ParcelWriter.writeHeader(parcel, 4, 4);
                            parcel.writeInt(0);
                            ParcelWriter.writeHeader(parcel, 5, 8);
                            parcel.writeLong(0L);
                            ParcelWriter.writeHeader(parcel, 6, 4);
                            parcel.writeInt(0);
                            ParcelWriter.finishObject(parcel, p);
                            parcel.writeInt(1);
                            p = ParcelWriter.beginObject(parcel, 20293);
                            ParcelWriter.writeParcelable(parcel, 2, clipBounds, 0);
                            ParcelWriter.finishObject(parcel, p);
                            // Transaction code 3 selects the call on the remote side. The reply is
                            // read as a typed array of RecognizedLine and recycled here.
                            Parcel reply = proxy.transact(parcel, 3);
                            textBlocks = reply.createTypedArray(RecognizedLine.CREATOR);
                            reply.recycle();
                        } catch (RemoteException e) {
                            textBlocks = new RecognizedLine[0];
                            Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                        }
                    }

                    // Results are grouped by their block, then keyed by their place within a group.
                    // SparseArray keeps keys sorted, so groups and their entries come out in
                    // ascending key order. A repeated (block, place) pair keeps only the last entry.
                    SparseArray<SparseArray<RecognizedLine>> lines = new SparseArray<>();
                    // Example: lines with (block, place) of (2,1), (0,0) and (2,0) give group 0
                    // holding [place 0] and group 2 holding [place 0, place 1].
                    for (RecognizedLine textBlock : textBlocks) {
                        SparseArray<RecognizedLine> blocks = lines.get(textBlock.block);
                        if (blocks == null) {
                            blocks = new SparseArray<>();
                            lines.append(textBlock.block, blocks);
                        }
                        blocks.append(textBlock.place, textBlock);
                    }
                    // Each group becomes one OcrBlock whose lines array follows ascending place.
                    SparseArray<OcrBlock> textBlocks2 = new SparseArray<>(lines.size());
                    for (int index = 0; index < lines.size(); index++) {
                        SparseArray<RecognizedLine> value = lines.valueAt(index);
                        OcrBlock textBlock2 = new OcrBlock();
                        // valueAt walks each group in key order, so the plain array copies the
                        // lines ordered by place.
                        textBlock2.lines = new RecognizedLine[value.size()];
                        for (int arrayIndex = 0; arrayIndex < textBlock2.lines.length; arrayIndex++) {
                            textBlock2.lines[arrayIndex] = value.valueAt(arrayIndex);
                        }
                        // Keys are carried over unchanged, so textBlocks2 stays in ascending block
                        // order.
                        textBlocks2.append(lines.keyAt(index),textBlock2);

                    }
                    // Lines within a block are joined with newlines, and every block is followed
                    // by one more newline. Example: block 0 with lines A and B, then block 2 with
                    // C, gives A\nB\nC\n, so blocks are not set apart by a blank line and the text
                    // ends in a newline whenever any block exists.
                    StringBuilder sb = new StringBuilder();
                    RecognizedLine[] lines2;
                    String str2;
                    for(int a = 0;a<textBlocks2.size();a++){
                        lines2 = textBlocks2.valueAt(a).lines;
                        if (lines2.length == 0) {
                            str2 = "";
                        } else {
                            String text = lines2[0].text;
                            StringBuilder sb2 = new StringBuilder(text);
                            for (int i2 = 1; i2 < lines2.length; i2++) {
                                sb2.append("\n");
                                sb2.append(lines2[i2].text);
                            }
                            str2 = sb2.toString();
                        }
                        sb.append(str2);
                        sb.append("\n");
                    }
                    // Replaces whatever the edit text held, including an earlier scan or the
                    // user's edits.
                    binding.editText.setText(sb.toString());
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) imageUri = savedInstanceState.getParcelable("imageUri");
        // Set after super.onCreate but before inflation, so the views inflated below use this
        // theme.
        setTheme(R.style.AppTheme);
        // Inflated with a null parent; the root gets its layout parameters only when
        // setContentView attaches it.
        View view = getLayoutInflater().inflate(R.layout.activity_scan, null, false);

        // Every required view must exist; the first missing one is reported
        EditText editText;
        ImageView imageView;
        Toolbar toolbar;
        int missingId;
        // Only editText, imageView and toolbar are kept for the binding; the other lookups just
        // prove their views exist. The else-if chain stops at the first miss.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.captureLayout) == null) {
            missingId = R.id.captureLayout;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.clearTextLayout) == null) {
            missingId = R.id.clearTextLayout;
        } else if ((Button) ViewFinder.findChildViewById(view, R.id.captureButton) == null) {
            missingId = R.id.captureButton;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.coppyTextLayout) == null) {
            missingId = R.id.coppyTextLayout;
        } else if ((ImageView) ViewFinder.findChildViewById(view, R.id.scanIcon) == null) {
            missingId = R.id.scanIcon;
        } else if ((editText = (EditText) ViewFinder.findChildViewById(view, R.id.editText)) == null) {
            missingId = R.id.editText;
        } else if ((Button) ViewFinder.findChildViewById(view, R.id.galleryButton) == null) {
            missingId = R.id.galleryButton;
        } else if ((imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView)) == null) {
            missingId = R.id.imageView;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.galleryLayout) == null) {
            missingId = R.id.galleryLayout;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.saveTextLayout) == null) {
            missingId = R.id.saveTextLayout;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.share) == null) {
            missingId = R.id.share;
        } else if ((HorizontalScrollView) ViewFinder.findChildViewById(view, R.id.actionScroll) == null) {
            missingId = R.id.actionScroll;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.shareTextLayout) == null) {
            missingId = R.id.shareTextLayout;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.textCard) == null) {
            missingId = R.id.textCard;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.speak) == null) {
            missingId = R.id.speak;
        } else if ((toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar)) == null) {
            missingId = R.id.toolbar;
        } else if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.text_file) == null) {
            missingId = R.id.text_file;
        } else if (ViewFinder.findChildViewById(view, R.id.imgFolder) == null) {
            missingId = R.id.imgFolder;
        } else {
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout layout = (RelativeLayout) view;
            binding = new ScanBinding(layout, editText, imageView, toolbar);
            setContentView(layout);

            setSupportActionBar(binding.toolbar);

            // getSupportActionBar is non-null here because setSupportActionBar was just given the
            // toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);



            tts = new TextToSpeech(this, this);

            dbHelper = new PeopleDatabaseHelper(this);
            BackPressedHandler callback = new BackPressedHandler(this,3);
            backPressedDispatcher.addCallback(callback);




            // NOSENSOR ignores the physical orientation sensor, so turning the device does not
            // rotate this screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            AdManager.showBanner(findViewById(R.id.homeAdView),this);
            return;
        }
        // getResourceName gives the package-qualified name of the missing id, which becomes part
        // of the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * One click handler shared by the action rows: the clicked view's id picks the action, and an
     * id not listed does nothing. It is public and takes a single View, the form a layout onClick
     * attribute calls.
     */
    public void onLinerClick(View view){
        switch (view.getId()) {

            case R.id.captureLayout:
                // Both capture and gallery need read storage permission. Without it they only
                // request it, and nothing starts on this tap.
                if (PermissionCheck.check(this,Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    // A MediaStore row is inserted first so the camera has a content URI to write
                    // into. That URI is kept in imageUri for the request 1 branch of
                    // onActivityResult.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "NewPic");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "Image To Text");
                    imageUri = getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values); // convert it into URI

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // ACTION Intent for capture picture
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, 1);

                } else {
                    requestStoragePermission();
                }

                break;

            case R.id.galleryLayout:
                if (PermissionCheck.check(this,Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent gallery = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(gallery, 1000);
                } else {
                    requestStoragePermission();
                }
                break;

            case R.id.coppyTextLayout:
                 // Empty checks here and below use the raw length, so any character, including
                 // whitespace, counts as text. Save checks the trimmed text that it stores.
                 if(binding.editText.length()==0){
                     showToast("Please scan text first");

                 }else{
                     // The full, untrimmed edit text is copied under the label MY_TEXT, so
                     // surrounding whitespace goes with it.
                     ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                     ClipData clip = ClipData.newPlainText("MY_TEXT", binding.editText.getText().toString());
                     clipboard.setPrimaryClip(clip);
                     showToast("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc");
                 }
                break;

            case R.id.clearTextLayout:
                if(binding.editText.length()==0){
                    showToast("Please scan text first");
                }
                else{
                    binding.editText.setText("");
                    showToast("Text Cleared");
                }
                break;
            case R.id.saveTextLayout:
                String str = binding.editText.getText().toString().trim();
                if(str.length()==0){
                    showToast("Please scan text first");
                }
                else if(dbHelper.insertNote(str)){

                    showToast("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u0645\u062d\u0641\u0648\u0638 \u06c1\u0648 \u06af\u06cc\u0627");
                }
                else{
                    showToast("Please scan text first");
                }
                break;

            case R.id.shareTextLayout:

                if(binding.editText.length() != 0) {

                    String data = binding.editText.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    // Add data to the intent, the receiving app will decide
                    // what to do with it.
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    // Only EXTRA_TEXT carries the scanned text; the subject is a fixed string, and
                    // the chooser lets the user pick the receiving app.
                    intent.putExtra(Intent.EXTRA_TEXT, data);

                   startActivity(Intent.createChooser(intent, "Share via..."));
                }
                else{
                    showToast("Please scan text first");
                }
                break;

            case R.id.speak:
                String inputText = binding.editText.getText().toString();
                if(inputText.length()==0){
                    showToast("Please scan text first");
                }
                else{
                 // QUEUE_FLUSH drops anything still queued or playing, so the new text starts at
                 // once; the null bundle passes no extra parameters.
                 tts.speak(inputText, TextToSpeech.QUEUE_FLUSH,null);
                }
                break;

            case R.id.share:
                if (binding.editText.length() != 0) {
                    // view here is the clicked row, so the content lookup searches its
                    // descendants. The result serves only as the inflate parent for layout
                    // parameters, with attachToRoot false.
                    ViewGroup viewGroup = view.findViewById(android.R.id.content);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.file_name, viewGroup, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    Button goBackButton = dialogView.findViewById(R.id.save);
                    EditText userInput = dialogView.findViewById(R.id.fileName);

                    // Both file-name dialogs share this layout and FileNameClickListener and
                    // differ only in the last argument: 1 for this row, 0 for text_file.
                    goBackButton.setOnClickListener(new FileNameClickListener(this, userInput, alertDialog,1));
                } else {
                    showToast("Please scan text first");
                }
                break;

            case R.id.text_file:
                if (binding.editText.length() != 0) {
                    ViewGroup viewGroup = view.findViewById(android.R.id.content);
                    // Inflate the dialog with custom view
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.file_name, viewGroup, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                    Button saveButton = dialogView.findViewById(R.id.save);
                    EditText userInput = dialogView.findViewById(R.id.fileName);

                    saveButton.setOnClickListener(new FileNameClickListener(this, userInput, alertDialog,0));

                } else {
                    showToast("Please scan text first");
                }
                break;



        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode){
                case 1:
                    if(grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                        Intent gallery = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(gallery, 1000);
                    }else{
                        showToast("Permission denied");

                    }

            }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the engine created in onCreate; tts must not be used after this.
        tts.shutdown();
    }

    //      Overriding onInit method for text to speech conversion

    @Override
    public final void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            int result = tts.isLanguageAvailable(new Locale("ur", "PK"));
            // LANG_AVAILABLE and the country-level matches above it switch to Urdu (Pakistan). A
            // negative result leaves the engine's default language in place.
            if (result >= TextToSpeech.LANG_AVAILABLE) {
                tts.setLanguage(new Locale("ur", "PK"));
            }
        } else if (status == TextToSpeech.ERROR) {
           showToast("Sorry! Text To Speech failed...");
        }

    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        Intent myIntent = null;
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.action_about:
                myIntent = new Intent(this, AboutUs.class);
                 startActivity(myIntent);
                break;

            case R.id.action_rate:
                // The link comes from the appToLink string resource and is opened with
                // ACTION_VIEW, so whichever app handles that URI shows it.
                myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appToLink)));
                startActivity(myIntent);
                break;

            case R.id.action_moreapps:
                myIntent = new Intent(this, AboutUs.class);
                startActivity(myIntent);
                break;

        }


        return super.onOptionsItemSelected(item);
    }



}
