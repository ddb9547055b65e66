// Stand-in for Audience Network's load-ad config and its builder.
package com.facebook.ads;

public final class LoadAdConfig {
    AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /** There is no ad network here: every load ends in no fill. */
    void noFill(Object ad) {
        if (listener != null) {
            listener.onError(ad, "No fill");
        }
    }
}
