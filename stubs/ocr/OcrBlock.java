// Stand-in for Play services vision's TextBlock (renamed): its lines.
package ocr;

import com.google.android.gms.internal.vision.RecognizedLine;

public final class OcrBlock {
    public RecognizedLine[] lines;
}
