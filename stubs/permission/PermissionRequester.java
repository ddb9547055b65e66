// Stand-in for AndroidX Core's ActivityCompat.requestPermissions (renamed).
package permission;

import android.app.Activity;

public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        // ActivityCompat first rejects null or empty permission names.
        activity.requestPermissions(permissions, requestCode);
    }
}
