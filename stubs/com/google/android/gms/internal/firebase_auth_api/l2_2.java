// Stand-in for Firebase Auth's verify-assertion request (obfuscated name l2_2, AAR-only, a sign-in service): the
// identity provider's token and request uri as sent to the auth backend; i marks a request whose result is returned
// to the caller (no redirect). A safe parcelable (yk.c_2), as the sign-in activity hands it back in an intent.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public final class l2_2 extends yk.c_2 {
    public String requestUri;
    public String postBody;
    public boolean i;

    public l2_2(String requestUri, String postBody) {
        this.requestUri = requestUri;
        this.postBody = postBody;
    }

    public static final Parcelable.Creator<l2_2> CREATOR = new Parcelable.Creator<l2_2>() {
        @Override
        public l2_2 createFromParcel(Parcel in) {
            l2_2 request = new l2_2(in.readString(), in.readString());
            request.i = in.readInt() != 0;
            return request;
        }

        @Override
        public l2_2[] newArray(int size) {
            return new l2_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestUri);
        dest.writeString(postBody);
        dest.writeInt(i ? 1 : 0);
    }
}
