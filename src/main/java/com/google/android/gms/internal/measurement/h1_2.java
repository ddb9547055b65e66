package com.google.android.gms.internal.measurement;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitial that the home screen creates and loads, for AdManager to show.
 */
public final class h1_2 {
    public static InterstitialAd b;
}
