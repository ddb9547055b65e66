// Stand-in for Play Core's logger (minified).
package R3;

import android.util.Log;

import java.util.Locale;

public final class d {
    public final String o;

    public d(String o) {
        this.o = o;
    }

    public static String c(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", c(o, format, args));
        }
    }
}
