// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission (renamed; minified as C.f_2.b).
package content;

import android.content.Context;
import android.os.Process;

public final class PermissionCheck {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
