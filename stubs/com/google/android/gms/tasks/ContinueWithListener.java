// Stand-in for Play services' continueWith listener: runs the continuation on the
// executor and completes the result task with what it gives.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class ContinueWithListener implements TaskListener {
    private final Executor executor;
    private final Continuation continuation;
    private final Task result;

    public ContinueWithListener(Executor executor, Continuation continuation, Task result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(() -> {
            try {
                result.setResult(continuation.then(task));
            } catch (Exception e) {
                result.setException(e);
            }
        });
    }
}
