// Stand-in for a Firebase Auth internal string helper (AAR-only): q0 is true for a null or empty text.
package com.google.android.gms.internal.firebase_auth_api;

public final class d5_2 {
    private d5_2() {
    }

    public static boolean q0(String text) {
        return text == null || text.isEmpty();
    }
}
