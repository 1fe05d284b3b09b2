// Stand-in for Tink's AES-CTR-HMAC AEAD key (bundled in Firebase Auth, AAR-only): its parameters, the AES and HMAC key
// bytes, the output prefix and the key id (null when the variant has none).
package com.google.android.gms.internal.firebase_auth_api;

public final class t5_2 {
    public final x5 parameters;
    public final e9_2 aesKey;
    public final e9_2 hmacKey;
    public final e_2 outputPrefix;
    public final Integer idRequirement;

    public t5_2(x5 parameters, e9_2 aesKey, e9_2 hmacKey, e_2 outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.aesKey = aesKey;
        this.hmacKey = hmacKey;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
