// Stand-in for Tink's AES-GCM parameters (bundled in Firebase Auth, AAR-only): key, IV and tag sizes in bytes and the
// output prefix variant.
package com.google.android.gms.internal.firebase_auth_api;

public final class e6_2 {
    public final int keySize;
    public final Integer ivSize;
    public final Integer tagSize;
    public final b5_2 variant;

    public e6_2(int keySize, Integer ivSize, Integer tagSize, b5_2 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
