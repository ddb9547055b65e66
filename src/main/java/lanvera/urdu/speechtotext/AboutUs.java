/*
 * Shows an about screen. onCreate inflates the about_us layout and checks each view the screen
 * needs, throwing a NullPointerException that names the first one it cannot find. When all are
 * present, it wraps the root and toolbar in a binding, makes the toolbar the action bar with an up
 * arrow, registers a back-press callback, fixes the orientation and asks AdManager for a banner
 * and an interstitial. onLinerClick then routes taps by view id: it opens links for two ids and
 * shows a scrollable Material dialog for the other two.
 */
package lanvera.urdu.speechtotext;

import ads.AdManager;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertController.AlertParams;
import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import databinding.AboutUsBinding;

import helper.BackPressedHandler;
import helper.DialogDismissListener;

import views.ViewFinder;

public class AboutUs extends BaseActivity {
    public AboutUsBinding binding;
    /**
     * Fetched once when the activity object is built, so the up arrow and the callback registered
     * in onCreate work through the same dispatcher.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the dispatcher, so the same callback as the system
        // back gesture handles it; returning true marks the navigation as handled.
        backPressedDispatcher.onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated below, so the inflated views are styled
        // with it.
        setTheme(R.style.Theme_Custom);
        // Inflated without a parent; the root reaches the window only when setContentView runs
        // after the checks.
        View view = getLayoutInflater().inflate(R.layout.about_us, null, false);
        // Look up the layout's required views; a missing one ends in the exception below
        int missingId = R.id.linear4;
        // missingId always holds the id being checked when a lookup fails: the first three ids are
        // assigned before their check, the rest in else branches. If moreApps is absent, for
        // example, missingId is already R.id.moreApps when the nested ifs fall through to the
        // throw.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linear4) != null) {
            missingId = R.id.moreApps;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.moreApps) != null) {
                missingId = R.id.adContainer;
                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.adContainer) != null) {
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.privacyPolicy) != null) {
                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.rateApp) != null) {
                            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The layout's root must be a RelativeLayout for this cast to
                                // succeed; the other checked views are only verified, not kept in
                                // the binding.
                                RelativeLayout root = (RelativeLayout) view;
                                binding = new AboutUsBinding(root, toolbar);
                                setContentView(root);

                                setSupportActionBar(binding.toolbar);
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 0);
                                backPressedDispatcher.addCallback(onBackPressedCallback);
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
                                LinearLayout adContainer = findViewById(R.id.adContainer);
                                AdManager.showBanner(adContainer, AboutUs.this);
                                AdManager.showInterstitial();
                                // Returning here is the only way onCreate avoids the exception
                                // below.
                                return;
                            }
                            missingId = R.id.toolbar;
                        } else {
                            missingId = R.id.rateApp;
                        }
                    } else {
                        missingId = R.id.privacyPolicy;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message says
        // which view was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles taps by the tapped view's id; an id matching no case does nothing.
     */
    public void onLinerClick(View view){

        String title;
        switch (view.getId()){
            case R.id.rateApp:
                // The link comes from a string resource and is opened by whatever app handles
                // ACTION_VIEW for it.
                Intent updateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appToLink)));
                startActivity(updateIntent);
                break;
            case R.id.privacyPolicy:
                title = "Privacy Policy";
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
                // The dialog is configured by writing the builder's parameter fields directly,
                // with message and button text read as resources through the params' context.
                AlertParams params = builder.params;
                params.mTitle = title;
                params.mMessage = params.mContext.getText(R.string.privacy_policy);
                params.mPositiveButtonText = params.mContext.getText(android.R.string.yes);
                params.mPositiveButtonListener = new DialogDismissListener(1);
                AlertDialog alertDialog = builder.create();
                // The message TextView is looked up only after show(), once the dialog's content
                // view has been installed.
                alertDialog.show();

                TextView messageText = alertDialog.findViewById(android.R.id.message);
                // A Scroller, a vertical scrollbar and a ScrollingMovementMethod together let a
                // long text scroll inside the message view.
                messageText.setScroller(new Scroller(this));
                messageText.setVerticalScrollBarEnabled(true);
                messageText.setMovementMethod(new ScrollingMovementMethod());
                break;

            case R.id.moreApps:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.moreAppsLink))));
                break;

            case R.id.linear4:

                // Built the same way as the privacy dialog; only the title, the message resource
                // and the listener argument differ.
                title = "ABOUT US";
                MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme);
                AlertParams params2 = builder2.params;
                params2.mTitle = title;
                params2.mMessage = params2.mContext.getText(R.string.about_us_text);
                params2.mPositiveButtonText = params2.mContext.getText(android.R.string.yes);
                params2.mPositiveButtonListener = new DialogDismissListener(0);
                AlertDialog alertDialog2 = builder2.create();
                alertDialog2.show();
                TextView messageText2 = alertDialog2.findViewById(android.R.id.message);
                messageText2.setScroller(new Scroller(this));
                messageText2.setVerticalScrollBarEnabled(true);
                messageText2.setMovementMethod(new ScrollingMovementMethod());
                break;
        }
    }
}
