// Stand-in for Play services vision's text recogniser handle (minified). The recogniser here is
// Debian's tesseract; with no tesseract there is none.
package com.google.android.gms.internal.vision;

import android.content.Context;

import java.io.IOException;

public final class h_2 {
    public Object d_2;
    public boolean a;
    public boolean b;
    public Context c;
    public String e;
    public String f;
    public g h;
    private c_2 recognizer;

    /** The remote recogniser, or null when none can be had. */
    public c_2 i() {
        synchronized (d_2) {
            if (recognizer == null) {
                try {
                    Process process = new ProcessBuilder("tesseract", "--version").redirectErrorStream(true).start();
                    process.getInputStream().readAllBytes();
                    if (process.waitFor() == 0) {
                        recognizer = new c_2();
                    }
                } catch (IOException e) {
                    return null;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return recognizer;
        }
    }
}
