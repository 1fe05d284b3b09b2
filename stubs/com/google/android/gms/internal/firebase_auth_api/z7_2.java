// Stand-in for Tink's ECIES parameters (bundled in Firebase Auth, AAR-only): curve, hash, point format, DEM, variant, salt; g are the DEM parameters accepted.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Set;

public final class z7_2 {
    public static final Set<i5_2> g = Set.of(
            new i5_2("AES128_GCM_RAW"), new i5_2("AES256_GCM_RAW"), new i5_2("AES128_CTR_HMAC_SHA256_RAW"),
            new i5_2("AES256_CTR_HMAC_SHA256_RAW"), new i5_2("XCHACHA20_POLY1305_RAW"), new i5_2("AES256_SIV_RAW"));

    public final x7_2 curve;
    public final w7_2 hashType;
    public final y7_2 pointFormat;
    public final i5_2 demParameters;
    public final b5_2 variant;
    public final e_2 salt;

    public z7_2(x7_2 curve, w7_2 hashType, y7_2 pointFormat, i5_2 demParameters, b5_2 variant, e_2 salt) {
        this.curve = curve;
        this.hashType = hashType;
        this.pointFormat = pointFormat;
        this.demParameters = demParameters;
        this.variant = variant;
        this.salt = salt;
    }
}
