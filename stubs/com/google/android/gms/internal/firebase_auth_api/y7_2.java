// Stand-in for Tink's ECIES point format (bundled in Firebase Auth, AAR-only).
package com.google.android.gms.internal.firebase_auth_api;

public final class y7_2 {
    private final String name;

    public y7_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
