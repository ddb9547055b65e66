// Stand-in for Play services' task listener queue (its listeners).
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<TaskListener> listeners = new ArrayDeque<>();

    public synchronized void add(TaskListener listener) {
        listeners.add(listener);
    }

    /** Runs and removes each queued listener. */
    void run(Task task) {
        TaskListener listener;
        while ((listener = poll()) != null) {
            listener.onComplete(task);
        }
    }

    private synchronized TaskListener poll() {
        return listeners.poll();
    }
}
