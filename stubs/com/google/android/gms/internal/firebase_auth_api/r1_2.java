// Stand-in for Firebase Auth's token response (AAR-only) under the name the code calls: expiry in seconds, refresh
// token, access token and token type.
package com.google.android.gms.internal.firebase_auth_api;

public final class r1_2 {
    public final Long expiresIn;
    public final String refreshToken;
    public final String accessToken;
    public final String tokenType;

    public r1_2(Long expiresIn, String refreshToken, String accessToken, String tokenType) {
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }
}
