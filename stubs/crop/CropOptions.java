// Stand-in for Android Image Cropper's CropImageOptions (renamed).
package crop;

import android.os.Parcel;
import android.os.Parcelable;

public final class CropOptions implements Parcelable {
    public GuidelineMode guidelines;

    /**
     * Checks only guidelines here, while the library's validate also throws for out-of-range
     * values of its other options.
     */
    public void validate() {
        if (guidelines == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
    }

    public static final Creator<CropOptions> CREATOR = new Creator<CropOptions>() {
        @Override
        public CropOptions createFromParcel(Parcel in) {
            CropOptions options = new CropOptions();
            options.guidelines = GuidelineMode.values()[in.readInt()];
            return options;
        }

        @Override
        public CropOptions[] newArray(int size) {
            return new CropOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
