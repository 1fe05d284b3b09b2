// Stand-in for Play services' API call settings (obfuscated name e_2, AAR-only): a the options, b and c two flags,
// written into the call's parcel after the request.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public final f_2 a;
    public boolean b;
    public boolean c = true;

    public e_2(f_2 options, boolean b) {
        this.a = options;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        a.writeToParcel(dest, flags);
        dest.writeInt(b ? 1 : 0);
        dest.writeInt(c ? 1 : 0);
    }
}
