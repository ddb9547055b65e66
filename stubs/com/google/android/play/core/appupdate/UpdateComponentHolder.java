// Stand-in for Play Core's app update component holder.
package com.google.android.play.core.appupdate;

public final class UpdateComponentHolder {
    /** The update component, made once by its first caller. */
    public static UpdateComponent component;
}
