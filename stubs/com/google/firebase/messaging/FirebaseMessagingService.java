// Stand-in for Firebase Cloud Messaging's service. There is no messaging server here: a message
// arrives as an intent that starts the service, its fields as extras
// ("gcm.notification.title", "gcm.notification.body"); an intent with the action
// com.google.firebase.messaging.NEW_TOKEN carries a new token as the extra "token".
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import q3.n_2;

public class FirebaseMessagingService extends Service {

    /** A message has arrived. */
    public void c(n_2 message) {
    }

    /** A new token has been issued. */
    public void d(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            d(intent.getStringExtra("token"));
        } else {
            c(new n_2(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
