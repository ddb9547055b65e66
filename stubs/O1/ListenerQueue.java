// Stand-in for Play services' task listener queue (minified).
package O1;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<TaskListener> listeners = new ArrayDeque<>();

    public synchronized void t(TaskListener listener) {
        listeners.add(listener);
    }

    /** Runs and removes each queued listener. */
    void run(n_2 task) {
        TaskListener listener;
        while ((listener = poll()) != null) {
            listener.onComplete(task);
        }
    }

    private synchronized TaskListener poll() {
        return listeners.poll();
    }
}
