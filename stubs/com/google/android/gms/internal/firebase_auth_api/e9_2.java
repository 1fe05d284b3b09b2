// Stand-in for Firebase Auth's keyset manager and API client (AAR-only, merged under the name the code calls): the
// stored keyset's preferences; C continues a token call, which fails here as there is no sign-in service.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class e9_2 {
    public final Context context;
    public final String keysetName;
    public final String prefsName;
    public final String masterKeyUri;

    public e9_2(Context context, String keysetName, String prefsName, String masterKeyUri) {
        this.context = context;
        this.keysetName = keysetName;
        this.prefsName = prefsName;
        this.masterKeyUri = masterKeyUri;
    }

    public void C(r1_2 tokens, Object user, Object providerId, boolean isNewUser, Object credential, d0_2 callback, r0_2 next) {
        callback.a(vs.a_2.k("NETWORK_REQUEST_FAILED"));
    }
}
