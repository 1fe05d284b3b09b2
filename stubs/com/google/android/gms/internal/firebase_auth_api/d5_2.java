// Stand-in for a Firebase Auth internal string and token helper (AAR-only): q0 is true for a null or empty text; j
// gives a JWT's lifetime in seconds (expiry minus issue time from its payload), 0 when the token cannot be read.
package com.google.android.gms.internal.firebase_auth_api;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class d5_2 {
    private d5_2() {
    }

    public static boolean q0(String text) {
        return text == null || text.isEmpty();
    }

    public static long j(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length < 2) return 0L;
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            return claims.optLong("exp") - claims.optLong("iat");
        } catch (Exception e) {
            return 0L;
        }
    }
}
