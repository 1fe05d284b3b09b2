// Stand-in for Tink's key templates (bundled in Firebase Auth, AAR-only) under the name the code calls: b is the
// template storage keys are made from.
package com.google.android.gms.internal.firebase_auth_api;

public final class p5_2 {
    public static final p5_2 b = new p5_2("AES256_SIV");

    public final String name;

    private p5_2(String name) {
        this.name = name;
    }
}
