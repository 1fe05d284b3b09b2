// Stand-in for Tink's PRF (bundled in Firebase Auth, AAR-only): outputLength bytes computed from the input.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface lb_2 {
    byte[] g(int outputLength, byte[] input) throws GeneralSecurityException;
}
