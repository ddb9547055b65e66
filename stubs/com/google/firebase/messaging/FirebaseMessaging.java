// Stand-in for Firebase Cloud Messaging's client. With no server to wait for, its set-up task is
// complete at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** Its set-up task. */
    public final Task initTask = new Task();

    private FirebaseMessaging() {
        initTask.setResult(null);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
