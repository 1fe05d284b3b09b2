// Stand-in for Play services' ClearTokenRequest (AAR-only): the token to clear, written into the call's parcel.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClearTokenRequest implements Parcelable {
    public final String token;

    public ClearTokenRequest(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
