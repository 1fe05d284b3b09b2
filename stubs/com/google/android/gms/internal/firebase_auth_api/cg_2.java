// Stand-in for Tink's serialized keyset (bundled in Firebase Auth, AAR-only): its bytes (c).
package com.google.android.gms.internal.firebase_auth_api;

public final class cg_2 {
    private final byte[] bytes;

    public cg_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] c() {
        return bytes.clone();
    }
}
