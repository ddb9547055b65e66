// Stand-in for Play Core's app update module: holds the context and makes the manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class UpdateModule {
    private final Context context;

    public UpdateModule(Context context, int kind, boolean flag) {
        this.context = context;
    }

    /** The app update manager. */
    public AppUpdateManager appUpdateManager() {
        return new AppUpdateManager(new AppUpdateService(), context);
    }
}
