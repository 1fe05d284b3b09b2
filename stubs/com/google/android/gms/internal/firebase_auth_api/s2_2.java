// Stand-in for Firebase Auth's token exchange response (AAR-only) under the name the code calls: access token (a) and
// refresh token (b).
package com.google.android.gms.internal.firebase_auth_api;

public final class s2_2 implements k0_2 {
    public final String a;
    public final String b;

    public s2_2(String accessToken, String refreshToken) {
        this.a = accessToken;
        this.b = refreshToken;
    }
}
