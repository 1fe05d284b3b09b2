// Stand-in for Firebase Auth's API bridge (AAR-only): the backend API it sends through (b).
package com.google.android.gms.internal.firebase_auth_api;

public final class e9_2 {
    public final Object b;

    public e9_2(Object api) {
        this.b = api;
    }
}
