// Stand-in for Firebase Cloud Messaging's set-up continuation: gives the set-up's result.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class InitContinuation implements Continuation {
    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
