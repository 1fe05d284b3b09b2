// Stand-in for a Firebase Auth internal (AAR-only): a step run before a second-factor request is built; nothing to set up here.
package com.google.android.gms.internal.firebase_auth_api;

public final class s0_2 {
    private s0_2() {
    }

    public static void a() {
    }
}
