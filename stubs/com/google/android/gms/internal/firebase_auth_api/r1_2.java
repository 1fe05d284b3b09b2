// Stand-in for Firebase Auth's token response (AAR-only): the id (access) token (b), and when exchanged, the refresh
// token, its lifetime in seconds and type.
package com.google.android.gms.internal.firebase_auth_api;

public final class r1_2 implements k0_2 {
    public final String b;
    public Long expiresIn;
    public String refreshToken;
    public String tokenType;

    public r1_2(String idToken) {
        this.b = idToken;
    }

    public r1_2(Long expiresIn, String refreshToken, String accessToken, String tokenType) {
        this(accessToken);
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }
}
