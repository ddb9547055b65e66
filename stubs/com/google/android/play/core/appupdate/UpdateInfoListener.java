// Stand-in for Play Core's update-info success listener: logs the info it is given.
package com.google.android.play.core.appupdate;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UpdateInfoListener implements OnSuccessListener {
    private final AppUpdateManager manager;

    public UpdateInfoListener(int kind, AppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object updateInfo) {
        Log.i("PlayCore", manager.context.getPackageName() + " update info: " + updateInfo);
    }
}
