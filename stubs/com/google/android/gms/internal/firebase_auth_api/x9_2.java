// Stand-in for Tink's hex encoding (bundled in Firebase Auth, AAR-only): bytes as lower-case hex text.
package com.google.android.gms.internal.firebase_auth_api;

public final class x9_2 {
    private x9_2() {
    }

    public static String v(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return out.toString();
    }
}
