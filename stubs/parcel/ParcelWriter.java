// Stand-in for Play services' SafeParcelWriter (renamed): fields written as a header (field
// number and size) followed by the field's bytes, so a reader can skip what it doesn't know.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private static final int LONG_SIZE = 0xFFFF;

    /** A field's header; a size of 0xFFFF or more is written in an int of its own. */
    public static void writeHeader(Parcel parcel, int field, int size) {
        if (size >= LONG_SIZE) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | field);
        }
    }

    /** Starts an object whose size finishObject fills in; gives the start of its bytes. */
    public static int beginObject(Parcel parcel, int field) {
        writeHeader(parcel, field, LONG_SIZE);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * There is no writeNull argument here, so a null value reaches writeToParcel and throws, while
     * the library's version writes an empty field or nothing for null.
     */
    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        int start = beginObject(parcel, field);
        value.writeToParcel(parcel, flags);
        finishObject(parcel, start);
    }

    /** Reads a header and skips the field's bytes. */
    public static void skipField(Parcel parcel) {
        int header = parcel.readInt();
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
