// Stand-in for Play services vision's text recogniser options (minified).
package com.google.android.gms.internal.vision;

public final class g {
    public g(Object options) {
    }
}
