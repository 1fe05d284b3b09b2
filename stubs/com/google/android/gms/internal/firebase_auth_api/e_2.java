// Stand-in for Tink's byte-string value (bundled in Firebase Auth, AAR-only): the ECIES salt.
package com.google.android.gms.internal.firebase_auth_api;

public final class e_2 {
    private final byte[] bytes;

    public e_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] a() {
        return bytes.clone();
    }
}
