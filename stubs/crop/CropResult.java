// Stand-in for Android Image Cropper's CropImage.ActivityResult (renamed): the cropped image's uri.
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropResult implements Parcelable {
    /**
     * Only the uri, while the library's result also holds the error and crop rectangle.
     */
    public final Uri uri;

    public CropResult(Uri uri) {
        this.uri = uri;
    }

    public static final Creator<CropResult> CREATOR = new Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(Parcel in) {
            return new CropResult(in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public CropResult[] newArray(int size) {
            return new CropResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
