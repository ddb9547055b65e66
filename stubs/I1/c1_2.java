// Stand-in for Play Core's app update module (minified): holds the context and makes the manager.
package I1;

import android.content.Context;

import s2.e_2;
import s2.i_2;

public final class c1_2 {
    private final Context context;

    public c1_2(Context context, int kind, boolean flag) {
        this.context = context;
    }

    /** The app update manager. */
    public Object b() {
        return new e_2(new i_2(), context);
    }
}
