// Stand-in for Play services vision's recognised line: its text, the number of its
// block and its place in the block.
package com.google.android.gms.internal.vision;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only text, block and place are parcelled; Play services lines also carry their bounding box and
 * corner points.
 */
public final class RecognizedLine implements Parcelable {
    public final String text;
    public final int block;
    public final int place;

    public RecognizedLine(String text, int block, int place) {
        this.text = text;
        this.block = block;
        this.place = place;
    }

    public static final Creator<RecognizedLine> CREATOR = new Creator<RecognizedLine>() {
        @Override
        public RecognizedLine createFromParcel(Parcel in) {
            return new RecognizedLine(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public RecognizedLine[] newArray(int size) {
            return new RecognizedLine[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeInt(block);
        out.writeInt(place);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
