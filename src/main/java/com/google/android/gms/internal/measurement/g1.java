package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the home and Speech screens: the two views that they keep.
 */
public final class g1 {
    public final View o;
    public final View p;

    public g1(RelativeLayout root, View o, View p, int kind) {
        this.o = o;
        this.p = p;
    }
}
