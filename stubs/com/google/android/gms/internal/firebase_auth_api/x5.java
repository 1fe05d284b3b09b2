// Stand-in for Tink's AES-CTR-HMAC AEAD parameters (bundled in Firebase Auth, AAR-only): the key, IV and tag sizes, variant and hash type.
package com.google.android.gms.internal.firebase_auth_api;

public final class x5 {
    public final int aesKeySize;
    public final int hmacKeySize;
    public final int ivSize;
    public final int tagSize;
    public final b5_2 variant;
    public final b5_2 hashType;

    public x5(int aesKeySize, int hmacKeySize, int ivSize, int tagSize, b5_2 variant, b5_2 hashType) {
        this.aesKeySize = aesKeySize;
        this.hmacKeySize = hmacKeySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
        this.hashType = hashType;
    }

    /** Whether keys made with these parameters carry an id (every variant but NO_PREFIX). */
    public boolean a() {
        return variant != b5_2.m;
    }
}
