// Stand-in for Play Core's service connection (minified): requests are posted to its handler.
package t2;

import android.os.Handler;
import android.os.Looper;

public final class n_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
