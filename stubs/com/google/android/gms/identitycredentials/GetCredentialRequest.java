// Stand-in for Play services' identity GetCredentialRequest (AAR-only): the credential options asked for and the
// request's data, written into the call's parcel.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GetCredentialRequest implements Parcelable {
    public final Bundle options;
    public final Bundle data;

    public GetCredentialRequest(Bundle options, Bundle data) {
        this.options = options;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(options);
        dest.writeBundle(data);
    }
}
