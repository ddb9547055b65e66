// Stand-in for Firebase Cloud Messaging's set-up continuation (minified): gives the set-up's result.
package f3;

import O1.Continuation;
import O1.n_2;

public final class y_2 implements Continuation {
    @Override
    public Object then(n_2 task) {
        return task.getResult();
    }
}
