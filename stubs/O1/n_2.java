// Stand-in for Play services' Task (minified): ends once, with a result or an exception.
package O1;

import java.util.concurrent.Executor;

public final class n_2 {
    public final ListenerQueue b = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Fails the task. */
    public void k(Exception e) {
        synchronized (this) {
            exception = e;
            complete = true;
        }
        o();
    }

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        o();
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
    public n_2 c(Executor executor, OnSuccessListener listener) {
        b.t(task -> {
            if (task.getException() == null) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
        o();
        return this;
    }

    /** Runs the queued listeners once the task is done. */
    public void o() {
        if (isComplete()) {
            b.run(this);
        }
    }
}
