/*
 * Lets the user dictate Urdu text through the system speech recognizer and then copy, clear, save,
 * share or hear it read back. onCreate checks that every required view of the layout exists and
 * builds the binding. It also warns when there is no network, registers the back handler, loads a
 * banner and starts a TextToSpeech engine whose onInit later picks the Urdu locale. Clicks from
 * the layout reach onLinerClick, which works on binding.view. getSpeechInput launches recognition
 * with request code 100, and onActivityResult writes the top result into the same field. The
 * engine is shut down in onDestroy.
 */
package lanvera.urdu.speechtotext;

import ads.AdManager;

import dialogs.DialogHelper;

import utils.DismissDialogClickListener;
import helper.BackPressedHandler;
import helper.PeopleDatabaseHelper;
import utils.SaveDialogClickListener;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import base.BaseActivity;

import databinding.ScreenBinding;

import java.util.ArrayList;
import java.util.Locale;

import views.ViewFinder;

public class SpeechActivity extends BaseActivity implements TextToSpeech.OnInitListener {

    /**
     * Set in onCreate only after every required view has been found. Every handler that reads or
     * writes the dictated text casts binding.view to EditText.
     */
    public ScreenBinding binding;
    /**
     * Taken once at construction, so onSupportNavigateUp() and the back callback registered in
     * onCreate use the same dispatcher instance.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();

    public final DialogHelper helper = new DialogHelper();
    /**
     * Created in onCreate. The btnDelete branch of onLinerClick inserts the trimmed text into it.
     */
    public PeopleDatabaseHelper speechStore;
    public String lastText;
    /**
     * Created at the end of onCreate and given its language only after onInit reports SUCCESS. It
     * is shut down in onDestroy.
     */
    public TextToSpeech tts;


    @Override
    public final boolean onSupportNavigateUp() {
        // The interstitial is requested first, and then back is dispatched so the callback
        // registered in onCreate still runs. Returning true marks the up navigation as handled.
        AdManager.showInterstitial();
        backPressedDispatcher.onBackPressed();
        return true;
    }

    public final void showToast(String msg) {
        // A custom layout carries the message. It is passed to Toast.setView, so this layout
        // replaces the standard toast look.
        View toastView = this.getLayoutInflater().inflate(R.layout.custom_toast, null);
        TextView toast_text = toastView.findViewById(R.id.toast_text);
        toast_text.setText(msg);

        Toast toast = new Toast(this.getApplication());
        // 70 is a pixel offset upward from the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 70);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The theme is applied after super.onCreate but before any view is inflated, so the layout
        // below is styled with AppTheme2.
        setTheme(R.style.AppTheme2);

        // Inflated without a parent so the root can be checked before it becomes the content view.
        View root = getLayoutInflater().inflate(R.layout.activity_speech,null,false);
        // Every required view of the layout must be present, otherwise the id of the missing one is reported
        int id = R.id.AdBanner;
        // Each level records the id it is about to look up. When a lookup returns null the chain
        // stops and falls through to the throw at the end with that id. For example, if btnSave is
        // missing, the HorizontalScrollView check fails and id stays R.id.btnSave.
        if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.AdBanner) != null) {
            id = R.id.DrawerLay;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.DrawerLay) != null) {
                id = R.id.MainLay;
                if ((ImageView) ViewFinder.findChildViewById(root, R.id.MainLay) != null) {
                    id = R.id.OuterLay;
                    if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.OuterLay) != null) {
                        id = R.id.btnCopy;
                        if ((LinearLayout)ViewFinder.findChildViewById(root, R.id.btnCopy) != null) {
                            id = R.id.btnDelete;
                            if ((LinearLayout)ViewFinder.findChildViewById(root, R.id.btnDelete) != null) {
                                id = R.id.btnSave;
                                if ((HorizontalScrollView)ViewFinder.findChildViewById(root, R.id.btnSave) != null) {
                                    id = R.id.btnSpeaker;
                                    if ((LinearLayout)ViewFinder.findChildViewById(root, R.id.btnSpeaker) != null) {
                                        id = R.id.cardView;
                                        if ((RelativeLayout)ViewFinder.findChildViewById(root, R.id.cardView) != null) {
                                            id = R.id.speak;
                                            if ((LinearLayout)ViewFinder.findChildViewById(root, R.id.speak) != null) {
                                                id = R.id.speaker_text;
                                                EditText speakerText = (EditText)ViewFinder.findChildViewById(root, R.id.speaker_text);
                                                if (speakerText != null) {
                                                    id = R.id.toolbar;
                                                    Toolbar toolbar = (Toolbar)ViewFinder.findChildViewById(root, R.id.toolbar);
                                                    if ( toolbar!= null) {
                                                        id = R.id.writing;
                                                        if ((LinearLayout)ViewFinder.findChildViewById(root, R.id.writing) != null) {
                                                            // Only reached when all thirteen lookups succeed.
                                                            // The binding takes the checked root, the found
                                                            // EditText and Toolbar, and setContentView then
                                                            // shows that same root.
                                                            binding = new ScreenBinding((RelativeLayout) root,speakerText,toolbar,15);
                                                            setContentView(root);


                                                            // setSupportActionBar has to come first so the
                                                            // following call acts on this toolbar, and its up
                                                            // arrow then leads to onSupportNavigateUp.
                                                            setSupportActionBar(binding.toolbar);
                                                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                                            speechStore = new PeopleDatabaseHelper(this);

                                                            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                                                                    .getSystemService(Context.CONNECTIVITY_SERVICE);
                                                            // A null active network means there is no
                                                            // connection. Any non-null network, Wi-Fi or not,
                                                            // passes without a message.
                                                            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                                                            if (activeNetwork != null) {
                                                                if (activeNetwork.getType() != ConnectivityManager.TYPE_WIFI) {
                                                                    activeNetwork.getType();
                                                                }
                                                            } else {
                                                                // A Dialog needs a live window, so while the
                                                                // activity is finishing only a toast is shown.
                                                                if (!isFinishing()) {
                                                                    String message = getResources().getString(R.string.internet_disabled);
                                                                    final Dialog dialog2 = new Dialog(this);
                                                                    // The feature has to be requested before
                                                                    // setContentView.
                                                                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                    dialog2.setCancelable(false);
                                                                    dialog2.setContentView(R.layout.custom_dialog);
                                                                    TextView statusText = dialog2.findViewById(R.id.statusContent);
                                                                    statusText.setText(message);
                                                                    Button okButton = dialog2.findViewById(R.id.okBtn);
                                                                    // setCancelable(false) stops back presses and
                                                                    // outside taps from closing the dialog, which leaves
                                                                    // this button's listener as the way out.
                                                                    okButton.setOnClickListener(new DismissDialogClickListener(0, dialog2));
                                                                    dialog2.show();
                                                                } else {
                                                                    showToast("No Internet Connection");
                                                                }
                                                            }

                                                            // onSupportNavigateUp dispatches through the same
                                                            // backPressedDispatcher, so the up arrow and the
                                                            // back key both reach this handler.
                                                            BackPressedHandler callback = new BackPressedHandler(this,4);
                                                            backPressedDispatcher.addCallback(callback);
                                                            // The orientation no longer follows the sensor.
                                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

                                                            // The banner goes into the AdBanner view already
                                                            // confirmed by the checks above.
                                                            AdManager.showBanner(findViewById(R.id.AdBanner), this);


                                                            // The engine initializes asynchronously and calls
                                                            // onInit on this activity when it is ready.
                                                            tts = new TextToSpeech(this, this);

                                                            // Returning here skips the throw below, which only
                                                            // runs when a lookup failed.
                                                            return;
                                                        }
                                                        id = R.id.writing;
                                                    }
                                                    else {
                                                        id = R.id.toolbar;
                                                    }
                                                }
                                                else {
                                                    id = R.id.speaker_text;
                                                }
                                            }
                                        }
                                        else {
                                            id = R.id.cardView;
                                        }
                                    }
                                    else {
                                        id = R.id.btnSpeaker;
                                    }
                                }
                                else {
                                    id = R.id.btnSave;
                                }
                            }
                            else {
                                id = R.id.btnDelete;
                            }
                        }
                        else {
                            id = R.id.btnCopy;
                        }
                    }
                    else {
                        id = R.id.OuterLay;
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing view, and the exception
        // aborts the creation of the activity.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Shared click handler for the action views that branches on the clicked view's id. Every
     * branch except speak first checks that the text field is not empty, and ids with no matching
     * case do nothing.
     */
    public void onLinerClick(View sender) {

        switch (sender.getId()) {
            case R.id.DrawerLay:
                 // DrawerLay copies the whole field text to the clipboard under the label MY_TEXT
                 // and confirms with an escaped-Unicode toast.
                 if (((EditText) binding.view).length() != 0) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("MY_TEXT", ((EditText) binding.view).getText().toString()));

                     showToast("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u06a9\u0627\u067e\u06cc \u06c1\u0648 \u06af\u06cc");
                                }
                    else {
                     showToast("Please Speak First");
                                }
                    return;
            case R.id.MainLay:
                                    // MainLay empties the field, and an already empty field only
                                    // gets the prompt.
                                    if (((EditText) binding.view).length() != 0) {
                                        ((EditText) binding.view).setText("");
                                        showToast("Text Cleared");
                                    } else {
                                        showToast("Please Speak First");
                                    }
                                    return;
            case R.id.btnCopy:
                            // btnCopy opens the save_dialog layout in an AlertDialog.
                            // SaveDialogClickListener receives the dialog's own filecontent field,
                            // the dialog itself and 0.
                            if (((EditText) binding.view).length() != 0) {
                                ViewGroup viewGroup = sender.findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(this).inflate(R.layout.save_dialog, viewGroup, false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                builder.setView(dialogView);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();

                                Button button = dialogView.findViewById(R.id.btnOk);
                                EditText editText = dialogView.findViewById(R.id.filecontent);
                                button.setOnClickListener(new SaveDialogClickListener(this, editText,alertDialog,0));
                            } else {
                                showToast("Please Speak First");
                            }
                    return;
            case R.id.btnDelete:
                            // The stored text is trimmed, and the emptiness check below uses the
                            // trimmed length, so whitespace-only input is refused like an empty field.
                            String speechText = ((EditText) binding.view).getText().toString().trim();
                            if (speechText.length() != 0) {
                                // insertNote reports success as a boolean, and a failed insert
                                // shows the same prompt as an empty field.
                                if (speechStore.insertNote(speechText)){
                                    showToast("\u06cc\u06c1 \u0679\u06cc\u06a9\u0633\u0679 \u0645\u062d\u0641\u0648\u0638 \u06c1\u0648 \u06af\u06cc\u0627");

                                } else {
                                    showToast("Please Speak First");
                                }
                            } else {
                                showToast("Please Speak First");
                            }
                    return;
            case R.id.speak:
                            {
                                String text = ((EditText) binding.view).getText().toString();
                                // This runs even on an empty field. QUEUE_FLUSH cuts off any speech
                                // in progress.
                                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);

                                // The toast appears as soon as the text is queued, because the
                                // engine speaks asynchronously.
                                showToast("\u062a\u06be\u0648\u0691\u0627 \u0627\u0646\u062a\u0638\u0627\u0631 \u06a9\u06cc\u062c\u0626\u06d2\u06d4\u06d4\u06d4");
                            }

                    return;
            case R.id.btnSpeaker:
                            // btnSpeaker hands the text to an ACTION_SEND chooser as plain text
                            // with a fixed subject, so the user can pick any share target.
                            if (((EditText) binding.view).length() != 0) {
                                String text = ((EditText) binding.view).getText().toString();
                                Intent emailintent = new Intent(Intent.ACTION_SEND);
                                emailintent.setType("text/plain");
                                emailintent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                                emailintent.putExtra(Intent.EXTRA_TEXT, text);
                                startActivity(Intent.createChooser(emailintent, "Share via..."));
                            } else {
                                showToast("Please Speak First");
                            }
                    return;
            default:
        }
    }


    public void getSpeechInput(View sender) {
        // The literal keys are the values of RecognizerIntent's ACTION_RECOGNIZE_SPEECH and EXTRA_
        // constants. free_form selects the dictation language model, and ur_PK asks for Urdu as
        // spoken in Pakistan.
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE", "ur_PK");
        intent.putExtra("android.speech.extra.PROMPT", this.getString(R.string.speak));
        intent.putExtra("android.speech.extra.DICTATION_MODE", true);
        try {
            // onActivityResult checks for this same request code 100. The catch covers devices
            // that have no activity able to handle recognition.
            this.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            this.showToast("\u0645\u0639\u0627\u0641 \u06a9\u0631\u0646\u0627! \u0622\u067e \u06a9\u0627 \u0622\u0644\u06c1 \u0633\u067e\u0648\u0631\u0679 \u0627\u0646 \u067e\u0679 \u0645\u06cc\u06ba \u0646\u06c1\u06cc\u06ba \u06c1\u06d2");
        }

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // A cancelled recognition leaves the field unchanged.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // RESULTS lists hypotheses best first, so index 0 is the recognizer's top
                    // guess, and it replaces the whole field text.
                    ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    ((EditText) binding.view).setText(results.get(0));
                }

            }
        }
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_speech, and returning true lets the menu be shown.
        this.getMenuInflater().
                inflate(R.menu.menu_speech, menu);
        return true;
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown releases the engine started in onCreate, so its service binding does not
        // outlive the activity.
        this.tts.shutdown();

    }

    @Override
    public final void onInit(int status) {
        // Called once the engine created in onCreate has finished binding, with SUCCESS or ERROR
        // as the status.
        if (status == TextToSpeech.SUCCESS) {
            int result = this.tts.isLanguageAvailable(new Locale("ur", "PK"));
            // LANG_AVAILABLE and the country-level results above it set the language. A negative
            // result (missing data, not supported) leaves the engine default in place.
            if (result >= TextToSpeech.LANG_AVAILABLE) {
                this.tts.setLanguage(new Locale("ur", "PK"));
            }
        } else if (status == TextToSpeech.ERROR) {

            this.showToast("Sorry! Text To Speech failed...");
        }
    }

    @Override
    public final boolean onOptionsItemSelected( MenuItem item) {
        Intent intent2;
        // action_feedback opens the Play Store link from the string resources. action_share and
        // action_about both open AboutUs, and action_about running on into default changes nothing
        // because default only breaks.
        switch (item.getItemId()) {
            case R.id.action_feedback:
                intent2 = new Intent("android.intent.action.VIEW", Uri.parse(this.getString(R.string.play_store_link)));
                this.startActivity(intent2);
                break;
            case R.id.action_share:
                intent2 = new Intent(this, AboutUs.class);
                this.startActivity(intent2);
                break;
            case R.id.action_about:
                intent2 = new Intent(this.getApplicationContext(), AboutUs.class);
                this.startActivity(intent2);
            default:
                break;
        }

        // Each branch still returns the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
