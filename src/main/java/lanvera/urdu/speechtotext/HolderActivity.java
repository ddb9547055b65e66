/*
 * Runs the app's home screen. onCreate checks every view the layout must contain and throws,
 * naming the first one absent; otherwise it builds the binding and hands off to setUpScreen.
 * setUpScreen chains a task onto Firebase Messaging's start-up, locks orientation, registers back
 * handling and checks for an app update. It then loads an interstitial and two banners and finally
 * requests permissions. The answer comes back to onRequestPermissionsResult, which may ask again,
 * and the update check repeats in every onPostResume. Taps on the cards and menu items start other
 * activities or open the store link.
 */
package lanvera.urdu.speechtotext;

import content.PermissionCheck;

import permission.PermissionRequester;
import permission.RationaleApi23;

import ads.AdManager;
import ads.InterstitialAdHolder;
import ads.BannerAdListener;
import ads.InterstitialAdListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.tasks.ContinueWithListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.google.android.play.core.appupdate.Logger;
import com.google.android.play.core.appupdate.RequestRunnable;
import com.google.android.play.core.appupdate.UpdateComponent;
import com.google.android.play.core.appupdate.UpdateComponentHolder;
import com.google.android.play.core.appupdate.UpdateInfoListener;
import com.google.android.play.core.appupdate.UpdateModule;
import com.google.android.play.core.appupdate.UpdateServiceConnection;
import com.google.android.play.core.install.InstallException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.InitContinuation;

import base.BaseActivity;

import databinding.ScreenBinding;

import helper.BackPressedHandler;

import views.ViewFinder;

public class HolderActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public ScreenBinding binding;
    /**
     * Obtained at construction; setUpScreen registers the back callback on this same dispatcher.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();

    /**
     * Asks the Play update service for this package's update info and passes a successful result,
     * along with the update manager, to UpdateInfoListener on the main thread.
     */
    public final void checkForUpdate(){
        // Creates the update component once and reuses it.
        UpdateComponent updateComponent;
        // The null check and the assignment run under one class lock, so concurrent callers cannot
        // build two components; later calls reuse the stored one.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when the application context is null.
                UpdateModule updateModule = new UpdateModule(applicationContext == null ? this : applicationContext, 4, false);
                UpdateComponentHolder.component = new UpdateComponent(updateModule);
            }
            updateComponent = UpdateComponentHolder.component;
        }
        AppUpdateManager appUpdateManager = updateComponent.module.appUpdateManager();
        String packageName = appUpdateManager.context.getPackageName();
        Logger logger = AppUpdateService.logger;
        AppUpdateService updateService = appUpdateManager.service;
        UpdateServiceConnection serviceConnection = updateService.connection;
        // Requests the update info, or fails the task when the service is unavailable.
        Task appUpdateInfoTask;
        // Without a service connection no request is made: the task is created already failed, so
        // the success listener below never fires.
        if (serviceConnection == null) {
            Object[] args = {-9};
            // The error line is formatted and written only when the PlayCore tag is loggable at
            // ERROR level.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", Logger.format(logger.tag, "onError(%d)", args));
            }
            InstallException error = new InstallException(-9);
            appUpdateInfoTask = new Task();
            appUpdateInfoTask.setException(error);
        } else {
            logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource taskSource = new TaskCompletionSource();
            // The inner runnable carries the service, the package name and the completion source.
            // The outer one carries the connection and the inner runnable, and it is the one
            // posted, so the request runs on the connection's handler.
            RequestRunnable requestUpdateInfo = new RequestRunnable(updateService, taskSource, packageName, taskSource);
            RequestRunnable postedRequest = new RequestRunnable(serviceConnection, taskSource, taskSource, requestUpdateInfo);
            serviceConnection.handler().post(postedRequest);
            // The task is returned at once; the posted work completes it later through the same
            // completion source.
            appUpdateInfoTask = taskSource.task;
        }
        UpdateInfoListener onUpdateInfo = new UpdateInfoListener(1, appUpdateManager);
        // Only success is listened for, so a failed task gets no further handling here.
        // MAIN_THREAD makes the listener run on the UI thread.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onUpdateInfo);
    }

    public final void requestStoragePermissions() {
        // The method returns early only when all four checked permissions are granted.
        if(PermissionCheck.check(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && PermissionCheck.check(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && PermissionCheck.check(this, Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED && PermissionCheck.check(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        )
            return;
        // The request lists five permissions, CAMERA among them, while the check above covers
        // four, so a missing CAMERA grant alone does not lead here. Request code 5 is the one
        // onRequestPermissionsResult matches.
        PermissionRequester.request(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA}, 5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Custom);
        View view = getLayoutInflater().inflate(R.layout.activity_holder, null, false);
        // Look up the layout's required views; a missing one ends in the exception below
        int missingId = R.id.banner_container;
        // missingId starts at banner_container, and each later check that fails sets its own id in
        // its else branch, so the exception names the first absent view in checking order. For
        // instance, with everything present except txtExit, the chain reaches the else that sets
        // R.id.txtExit.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.banner_container) != null) {
            if ((CardView) ViewFinder.findChildViewById(view, R.id.linearExit) != null) {
                if ((CardView) ViewFinder.findChildViewById(view, R.id.linearRateUs) != null) {
                    CardView cardView = (CardView) ViewFinder.findChildViewById(view, R.id.cardPromo);
                    if (cardView != null) {
                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearImport) != null) {
                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.rowFirst) != null) {
                                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.rowSecond) != null) {
                                    // The cast runs before the remaining checks, so a root that is
                                    // not a RelativeLayout fails with ClassCastException even if a
                                    // later view is also absent.
                                    RelativeLayout root = (RelativeLayout) view;
                                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.adContainer) != null) {
                                        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearViewText) != null) {
                                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.linearSpeech) != null) {
                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.txtSpeech) != null) {
                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.txtImport) != null) {
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.txtViewText) != null) {
                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.txtExit) != null) {
                                                                    if (ViewFinder.findChildViewById(view, R.id.imgFolder) != null) {
                                                                        // Only the root, the promo card and the toolbar are
                                                                        // passed to the binding; the other views only have
                                                                        // to exist.
                                                                        binding = new ScreenBinding(root, cardView, toolbar, 14);
                                                                        setContentView(root);
                                                                        // setUpScreen runs after setContentView because it
                                                                        // looks views up through the activity and uses
                                                                        // binding.
                                                                        setUpScreen();
                                                                        return;
                                                                    }
                                                                    missingId = R.id.imgFolder;
                                                                } else {
                                                                    missingId = R.id.txtExit;
                                                                }
                                                            } else {
                                                                missingId = R.id.txtViewText;
                                                            }
                                                        } else {
                                                            missingId = R.id.txtImport;
                                                        }
                                                    } else {
                                                        missingId = R.id.txtSpeech;
                                                    }
                                                } else {
                                                    missingId = R.id.toolbar;
                                                }
                                            } else {
                                                missingId = R.id.linearSpeech;
                                            }
                                        } else {
                                            missingId = R.id.linearViewText;
                                        }
                                    } else {
                                        missingId = R.id.adContainer;
                                    }
                                } else {
                                    missingId = R.id.rowSecond;
                                }
                            } else {
                                missingId = R.id.rowFirst;
                            }
                        } else {
                            missingId = R.id.linearImport;
                        }
                    } else {
                        missingId = R.id.cardPromo;
                    }
                } else {
                    missingId = R.id.linearRateUs;
                }
            } else {
                missingId = R.id.linearExit;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setUpScreen() {
        // Chains a task on Firebase Messaging's initialisation task
        FirebaseMessaging messaging;
        // getInstance is called under a lock on the FirebaseMessaging class.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        InitContinuation messagingContinuation = new InitContinuation();
        Task initTask = messaging.initTask;
        Task resultTask = new Task();
        ContinueWithListener continuation = new ContinueWithListener(TaskExecutors.MAIN_THREAD, messagingContinuation, resultTask);
        // The continuation is appended to the init task's listener list and runListeners is called
        // straight away, so an init task that has already finished still delivers to it; its
        // outcome goes into resultTask on the main thread.
        initTask.listeners.add(continuation);
        initTask.runListeners();

        // NOSENSOR keeps the screen in one orientation however the device is turned.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        //#################### Back press  #######################
        BackPressedHandler onBackPressedCallback = new BackPressedHandler(this, 1);
        // The handler gets this activity and the value 1; AboutUs and SaveTextActivity pass 0 and
        // 2 to the same class.
        backPressedDispatcher.addCallback(onBackPressedCallback);
//#########################################################
        checkForUpdate();

        //Interstitial Ad
        InterstitialAdHolder.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Register AdListeners
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(HolderActivity.this);
        // Request an ad
        InterstitialAdHolder.interstitialAd.loadAd(
                InterstitialAdHolder.interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        //Banner Ad
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // A 90-dp-high banner is created for banner_container, next to the interstitial, which is
        // kept in a static holder rather than in this activity.
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        // Find the Ad Container
        adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.removeAllViews();
        // removeAllViews runs first, so the container holds only this banner even if it was filled
        // before.
        adContainer.addView(adView);
        // Register AdListeners
        BannerAdListener adListener = new BannerAdListener(1);
        // Request an ad
        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());


        //Second ad container
        LinearLayout adContainer2 = findViewById(R.id.adContainer);
        // A second container, R.id.adContainer, takes the AdManager banner, separate from the banner
        // above.
        AdManager.showBanner(adContainer2, HolderActivity.this);

        // The toolbar becomes the action bar here, which is what lets onCreateOptionsMenu place
        // its items on it.
        setSupportActionBar(binding.toolbar);
        // binding.view is hidden as the screen opens.
        binding.view.setVisibility(View.GONE);

        // Permissions are requested last, once the screen and ads are set up.
        requestStoragePermissions();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both flags stay false unless the result carries request code 5 and a non-empty grant
        // array; with an empty array, as on a cancelled request, nothing is asked again. Example:
        // results GRANTED and DENIED, with a rationale due for the second, give granted false and
        // askAgain true, so requestStoragePermissions runs again.
        boolean granted = false, askAgain = false;
        if (requestCode == 5 && grantResults.length > 0) {
            granted = true;
            for (int i = 0; i < grantResults.length; i++) {
                granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
                // A denial the system would show a rationale for can still be asked about; one
                // it made itself, or made final, cannot.
                askAgain |= grantResults[i] != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23
                        && RationaleApi23.shouldShow(this, permissions[i]);
            }
        }

        // Only a denial that can still be asked about asks for the permissions again.
        if (!granted && askAgain) requestStoragePermissions();
        // super is called for every request code, after the decision to ask again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Handles card taps by view id; ids without a case are ignored.
     */
    public void onLinerClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.linearSpeech:
                intent = new Intent(HolderActivity.this, SpeechActivity.class);
                startActivity(intent);
                break;
            case R.id.linearImport:
                intent = new Intent(HolderActivity.this, ScanActivity.class);
                startActivity(intent);
                break;
            case R.id.linearViewText:
                intent = new Intent(HolderActivity.this, SaveTextActivity.class);
                startActivity(intent);
                break;
            case R.id.linearExit:
                // finishAffinity finishes this activity and those below it in the same task; the
                // toast is still made through this activity's context afterwards.
                finishAffinity();
                Toast.makeText(this, "Exit", Toast.LENGTH_SHORT).show();
                break;
            case R.id.linearRateUs:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appToLink)));
                startActivity(intent);
                break;
        }
    }

    /**
     * Settings and about both open AboutUs, and rate opens the store link; every branch returns
     * the superclass result rather than true.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            intent = new Intent(HolderActivity.this, AboutUs.class);
            startActivity(intent);
            return super.onOptionsItemSelected(item);
        }
        else if (id == R.id.action_about) {
            intent = new Intent(HolderActivity.this, AboutUs.class);
            startActivity(intent);
            return super.onOptionsItemSelected(item);
        }
        else if (id == R.id.action_rate) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appToLink)));
            startActivity(intent);
            return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostResume() {
        // Runs after every resume: on the first start, when setUpScreen has already called
        // checkForUpdate once, and on each return from another screen.
        super.onPostResume();
        //In-App Update
        checkForUpdate();

    }
}
