// Stand-in for Audience Network's banner view: an empty view; no ad is ever filled.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.noFill(this);
    }
}
