// Stand-in for Play services' API call options (obfuscated name f_2, AAR-only): two timeouts, a flags word and
// whether the call may be made without a connection, written into the call's parcel.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class f_2 implements Parcelable {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;

    public f_2(int a, int b, int c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c);
        dest.writeInt(d ? 1 : 0);
    }
}
