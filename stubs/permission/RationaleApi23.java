// Stand-in for AndroidX Core's API 23 permission rationale check (renamed).
package permission;

import android.app.Activity;

public final class RationaleApi23 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
