// Stand-in for Play Core's AppUpdateManager (minified): the update service and the context.
package s2;

import android.content.Context;

public final class e_2 {
    public final i_2 a;
    public final Context b;

    public e_2(i_2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
