// Stand-in for Firebase Messaging's RemoteMessage (obfuscated name qo.s_2, AAR-only): a parcel holding its bundle.
package qo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class s_2 implements Parcelable {
    public final Bundle a;

    public s_2(Bundle a) {
        this.a = a;
    }

    public static final Parcelable.Creator<s_2> CREATOR = new Parcelable.Creator<s_2>() {
        @Override
        public s_2 createFromParcel(Parcel parcel) {
            return new s_2(parcel.readBundle(s_2.class.getClassLoader()));
        }

        @Override
        public s_2[] newArray(int size) {
            return new s_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(a);
    }
}
