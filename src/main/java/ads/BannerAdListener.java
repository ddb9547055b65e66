/*
 * Writes one debug line under the tag BannerAd when a banner fails to load, naming its kind and
 * the error text.
 */
package ads;

import android.util.Log;

import com.facebook.ads.AdListener;

/**
 * Logs what the ad service reports for a banner. The kind tells which screen's banner it is.
 */
public final class BannerAdListener implements AdListener {
    private final int kind;

    public BannerAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onError(Object ad, String error) {
        Log.d("BannerAd", "Banner " + kind + " failed to load: " + error);
    }
}
