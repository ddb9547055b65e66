/*
 * Adds ad views to screens. A banner is built each time it is asked for, placed in the given
 * container and loaded with a listener that only logs failures. The interstitial is never created
 * here: it is read from InterstitialAdHolder's static field, which the home screen must fill and
 * load first.
 */
package ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Shows the screens' banners and the interstitial that the home screen loads.
 */
public final class AdManager {

    /** Puts a banner view into the container and loads it. */
    public static void showBanner(LinearLayout container, Activity activity) {
        AdView adView = new AdView(activity, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);
        // Clearing the container first keeps one banner in it when the same screen asks again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new BannerAdListener(0)).build());
    }

    /** Shows the home screen's interstitial once it has loaded; otherwise does nothing. */
    public static void showInterstitial() {
        // While the ad is still loading or failed, this call does nothing and does not retry.
        if (InterstitialAdHolder.interstitialAd != null && InterstitialAdHolder.interstitialAd.isAdLoaded()) {
            InterstitialAdHolder.interstitialAd.show();
        }
    }
}
