// Stand-in for Play Core's request runnable (minified): runs the request that it wraps; with none
// left to run, the store's service is unreachable and the task fails.
package s2;

import com.google.android.gms.tasks.TaskCompletionSource;

import l1.h_2;

public final class g implements Runnable {
    private final TaskCompletionSource source;
    private final Object request;

    public g(Object target, TaskCompletionSource source, Object argument, Object request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (request instanceof Runnable) {
            ((Runnable) request).run();
        } else {
            source.task.setException(new h_2(-9));
        }
    }
}
