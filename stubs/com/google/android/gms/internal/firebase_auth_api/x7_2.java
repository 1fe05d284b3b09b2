// Stand-in for Tink's ECIES curve type (bundled in Firebase Auth, AAR-only); e is Curve25519.
package com.google.android.gms.internal.firebase_auth_api;

public final class x7_2 {
    public static final x7_2 b = new x7_2("NIST_P256");
    public static final x7_2 c = new x7_2("NIST_P384");
    public static final x7_2 d = new x7_2("NIST_P521");
    public static final x7_2 e = new x7_2("X25519");
    private final String name;

    private x7_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
