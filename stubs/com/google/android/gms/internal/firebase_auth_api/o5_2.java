// Stand-in for Tink's AEAD configuration (bundled in Firebase Auth, AAR-only) under the name the code calls: a
// registers the primitives (nothing to register here).
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public final class o5_2 {
    private o5_2() {
    }

    public static void a() throws GeneralSecurityException {
    }
}
