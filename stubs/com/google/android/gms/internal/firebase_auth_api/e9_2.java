// Stand-in for Firebase Auth's API bridge (AAR-only), merged under one name with Tink's Android keyset manager: the
// backend API it sends through (b), or the stored keyset's preferences; C continues a token call, which fails here as
// there is no sign-in service (so does A, a profile update).
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

public final class e9_2 {
    public final Object b;
    public Context context;
    public String keysetName;
    public String prefsName;
    public String masterKeyUri;

    public e9_2(Object api) {
        this.b = api;
    }

    public e9_2(Context context, String keysetName, String prefsName, String masterKeyUri) {
        this(null);
        this.context = context;
        this.keysetName = keysetName;
        this.prefsName = prefsName;
        this.masterKeyUri = masterKeyUri;
    }

    public void C(r1_2 tokens, Object user, Object providerId, boolean isNewUser, Object credential, d0_2 callback, r0_2 next) {
        callback.a(vs.a_2.k("NETWORK_REQUEST_FAILED"));
    }

    /** Sends a profile update; with no sign-in service it fails the same way. */
    public void A(f1_2 request, d0_2 callback) {
        callback.a(vs.a_2.k("NETWORK_REQUEST_FAILED"));
    }
}
