// Stand-in for Firebase Auth's token response (AAR-only): the id token (b).
package com.google.android.gms.internal.firebase_auth_api;

public final class r1_2 implements k0_2 {
    public final String b;

    public r1_2(String idToken) {
        this.b = idToken;
    }
}
