// Stand-in for Play services vision's text recogniser options.
package com.google.android.gms.internal.vision;

public final class TextRecognizerOptions {
    public TextRecognizerOptions(Object options) {
    }
}
