// Stand-in for Play services' continueWith listener (minified): runs the continuation on the
// executor and completes the result task with what it gives.
package O1;

import java.util.concurrent.Executor;

public final class l_2 implements TaskListener {
    private final Executor executor;
    private final Continuation continuation;
    private final n_2 result;

    public l_2(Executor executor, Continuation continuation, n_2 result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onComplete(n_2 task) {
        executor.execute(() -> {
            try {
                result.setResult(continuation.then(task));
            } catch (Exception e) {
                result.k(e);
            }
        });
    }
}
