/*
 * Shares one interstitial across screens through a static field that stays null until the home
 * screen assigns it.
 */
package ads;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitial that the home screen creates and loads, for AdManager to show.
 */
public final class InterstitialAdHolder {
    public static InterstitialAd interstitialAd;
}
