// Stand-in for Play Core's request runnable: runs the request that it wraps; with none
// left to run, the store's service is unreachable and the task fails.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.play.core.install.InstallException;

public final class RequestRunnable implements Runnable {
    private final TaskCompletionSource source;
    private final Object request;

    public RequestRunnable(Object target, TaskCompletionSource source, Object argument, Object request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request instanceof Runnable) {
            ((Runnable) request).run();
        } else {
            source.task.setException(new InstallException(-9));
        }
    }
}
