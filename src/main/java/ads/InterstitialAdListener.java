/*
 * Logs a failed interstitial load at debug level under the tag InterstitialAd. The line starts
 * with the creating activity's class name relative to its package, so the log shows which screen
 * asked.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.AdListener;

/**
 * Logs what the ad service reports for the home screen's interstitial.
 */
public final class InterstitialAdListener implements AdListener {
    private final Activity activity;

    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object ad, String error) {
        Log.d("InterstitialAd", activity.getLocalClassName() + ": interstitial failed to load: " + error);
    }
}
