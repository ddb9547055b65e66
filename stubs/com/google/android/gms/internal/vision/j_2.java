// Stand-in for Play services vision's binder helper (minified).
package com.google.android.gms.internal.vision;

public final class j_2 {
    public static final int a = 0;
}
