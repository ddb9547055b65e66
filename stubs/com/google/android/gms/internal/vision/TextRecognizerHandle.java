// Stand-in for Play services vision's text recogniser handle. The recogniser here is
// Debian's tesseract; with no tesseract there is none.
package com.google.android.gms.internal.vision;

import android.content.Context;

import java.io.IOException;

public final class TextRecognizerHandle {
    public Object lock;
    public boolean a;
    public boolean b;
    public Context context;
    public String moduleName;
    public String featureName;
    public TextRecognizerOptions options;
    private NativeTextRecognizer recognizer;

    /** The remote recogniser, or null when none can be had. */
    public NativeTextRecognizer getRecognizer() {
        synchronized (lock) {
            if (recognizer == null) {
                try {
                    Process process = new ProcessBuilder("tesseract", "--version").redirectErrorStream(true).start();
                    process.getInputStream().readAllBytes();
                    if (process.waitFor() == 0) {
                        recognizer = new NativeTextRecognizer();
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
