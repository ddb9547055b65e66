// Stand-in for Android Image Cropper's CropImageView.Guidelines (renamed).
package crop;

public enum GuidelineMode {
    /**
     * The library's enum also has OFF and ON_TOUCH.
     */
    ON
}
