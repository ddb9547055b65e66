// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission (renamed).
package content;

import android.content.Context;
import android.os.Process;

public final class PermissionCheck {
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
