// Stand-in for Play services' AbstractSafeParcelable (obfuscated name yk.c_2, AAR-only): the base of the parcelable
// requests and answers its APIs hand around.
package yk;

import android.os.Parcelable;

public abstract class c_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
