// Stand-in for Play services' parcel helper (obfuscated name nl.c_2, AAR-only): b writes a parcelable after a
// presence flag (0 for null).
package nl;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    private c_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
