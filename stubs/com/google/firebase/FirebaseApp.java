// Stand-in for Firebase's FirebaseApp.
package com.google.firebase;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    /** The default app. */
    public static FirebaseApp getInstance() {
        // Always returns the same app, unlike Firebase, whose getInstance throws when no default
        // app has been initialized.
        return DEFAULT;
    }
}
