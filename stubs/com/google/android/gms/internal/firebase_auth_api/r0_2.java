// Stand-in for Firebase Auth's API response callback (AAR-only): a response (l) or a failure message (zza_2).
package com.google.android.gms.internal.firebase_auth_api;

public interface r0_2 {
    void l(k0_2 response);

    void zza_2(String message);
}
