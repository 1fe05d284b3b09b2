// Stand-in for Firebase Auth's API callback (AAR-only) under the name the code calls: l takes a response, zza_2 a
// failure code.
package com.google.android.gms.internal.firebase_auth_api;

public interface r0_2 {
    void l(k0_2 response);

    void zza_2(String errorCode);
}
