// Stand-in for Play services vision's recognised line (minified): its text, the number of its
// block and its place in the block.
package com.google.android.gms.internal.vision;

import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 implements Parcelable {
    public final String r;
    public final int w;
    public final int x;

    public e_2(String r, int w, int x) {
        this.r = r;
        this.w = w;
        this.x = x;
    }

    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(r);
        out.writeInt(w);
        out.writeInt(x);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
