// Stand-in for Play services' Task: ends once, with a result or an exception.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Task {
    public final ListenerQueue listeners = new ListenerQueue();
    /**
     * Nothing stops a second completion from overwriting the outcome here; Play services throws
     * when a finished task is completed again.
     */
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Fails the task. */
    public void setException(Exception e) {
        synchronized (this) {
            exception = e;
            complete = true;
        }
        runListeners();
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        runListeners();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Adds a listener that gets the result on the executor if the task succeeds. */
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listeners.add(task -> {
            if (task.getException() == null) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
        runListeners();
        return this;
    }

    /** Runs the queued listeners once the task is done. */
    public void runListeners() {
        if (isComplete()) {
            listeners.run(this);
        }
    }
}
