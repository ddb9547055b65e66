// Stand-in for Play Core's AppUpdateService. This device has no store app, so the
// connection to its service stays null.
package com.google.android.play.core.appupdate;

public final class AppUpdateService {
    public static final Logger logger = new Logger("AppUpdateService");
    public final UpdateServiceConnection connection = null;
}
