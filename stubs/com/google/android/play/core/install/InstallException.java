// Stand-in for Play Core's InstallException: carries the install error code.
package com.google.android.play.core.install;

public final class InstallException extends Exception {
    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
