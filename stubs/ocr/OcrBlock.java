// Stand-in for Play services vision's TextBlock (renamed): its lines.
package ocr;

import com.google.android.gms.internal.vision.e_2;

public final class OcrBlock {
    public e_2[] lines;
}
