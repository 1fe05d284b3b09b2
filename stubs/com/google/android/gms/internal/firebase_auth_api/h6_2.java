// Stand-in for Tink's AES-CMAC parameters (bundled in Firebase Auth, AAR-only): key size and variant.
package com.google.android.gms.internal.firebase_auth_api;

public final class h6_2 {
    public final int keySize;
    public final b5_2 variant;

    public h6_2(int keySize, b5_2 variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
