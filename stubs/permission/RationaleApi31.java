// Stand-in for AndroidX Core's API 31 permission rationale check (renamed).
package permission;

import android.app.Activity;

public final class RationaleApi31 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
