// Stand-in for Firebase Auth's result callback (AAR-only) under the name the code calls: a is told a failure status.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface d0_2 {
    void a(Status status);
}
