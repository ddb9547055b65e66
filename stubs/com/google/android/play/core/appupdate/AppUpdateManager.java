// Stand-in for Play Core's AppUpdateManager: the update service and the context.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManager {
    public final AppUpdateService service;
    public final Context context;

    public AppUpdateManager(AppUpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }
}
