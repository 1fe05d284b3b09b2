// Stand-in for a Play services request (obfuscated name tk.a_2, AAR-only): a parcelable holding its name.
package tk;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final String a;

    public a_2(String name) {
        this.a = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }
}
