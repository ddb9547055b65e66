// Stand-in for Play Core's service connection: requests are posted to its handler.
package com.google.android.play.core.appupdate;

import android.os.Handler;
import android.os.Looper;

public final class UpdateServiceConnection {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
