// Stand-in for Play Core's update-info success listener (minified): logs the info it is given.
package K2;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import s2.e_2;

public final class a_2 implements OnSuccessListener {
    private final e_2 manager;

    public a_2(int kind, e_2 manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object updateInfo) {
        Log.i("PlayCore", manager.b.getPackageName() + " update info: " + updateInfo);
    }
}
