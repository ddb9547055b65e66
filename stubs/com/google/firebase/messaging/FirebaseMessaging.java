// Stand-in for Firebase Cloud Messaging's client. With no server to wait for, its set-up task is
// complete at once.
package com.google.firebase.messaging;

import D2.g;

import O1.n_2;

import m1.k_2;

public final class FirebaseMessaging {
    /** Its store. */
    public static k_2 k;
    private static FirebaseMessaging instance;
    /** Its set-up task. */
    public final n_2 g = new n_2();

    private FirebaseMessaging() {
        g.setResult(null);
    }

    public static synchronized FirebaseMessaging getInstance(g app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
