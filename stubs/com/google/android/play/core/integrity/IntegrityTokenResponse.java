// Stand-in for Play Integrity's token response (AAR-only): the integrity token. This host has no Play Integrity, so
// no response is made by the SDK; only callers that build one have it.
package com.google.android.play.core.integrity;

public class IntegrityTokenResponse {
    private final String token;

    public IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
