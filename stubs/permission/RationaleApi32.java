// Stand-in for AndroidX Core's API 32 permission rationale check (renamed).
package permission;

import android.app.Activity;

public final class RationaleApi32 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
