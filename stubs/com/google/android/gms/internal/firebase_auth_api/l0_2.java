// Stand-in for Firebase Auth's backend API (AAR-only, a server): sends a request, the callback gets the answer.
package com.google.android.gms.internal.firebase_auth_api;

public interface l0_2 {
    void a(j1_2 request, Object callback);
}
