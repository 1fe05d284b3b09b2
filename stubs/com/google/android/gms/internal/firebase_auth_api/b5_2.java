// Stand-in for Tink's AES-CMAC variant (bundled in Firebase Auth, AAR-only): how the tag is prefixed; also the hash types.
package com.google.android.gms.internal.firebase_auth_api;

public final class b5_2 {
    // The output prefix variants: Tink's (k), the legacy one (l), none (m).
    public static final b5_2 k = new b5_2("TINK");
    public static final b5_2 l = new b5_2("CRUNCHY");
    public static final b5_2 m = new b5_2("NO_PREFIX");
    // The hash types the AES-CTR-HMAC parameters name by these fields.
    public static final b5_2 n = new b5_2("SHA1");
    public static final b5_2 o = new b5_2("SHA224");
    public static final b5_2 p = new b5_2("SHA256");
    public static final b5_2 q = new b5_2("SHA384");
    public static final b5_2 r = new b5_2("SHA512");

    public final String name;

    public b5_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
