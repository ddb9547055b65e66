// Stand-in for Play Core's AppUpdateService (minified). This device has no store app, so the
// connection to its service stays null.
package s2;

import t2.n_2;

public final class i_2 {
    public static final R3.d e = new R3.d("AppUpdateService");
    public final n_2 a = null;
}
