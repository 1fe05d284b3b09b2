// Stand-in for Firebase Auth's operation callback (AAR-only): told the failure status (a).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface d0_2 {
    void a(Status status);
}
