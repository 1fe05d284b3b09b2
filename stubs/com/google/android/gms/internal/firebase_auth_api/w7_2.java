// Stand-in for Tink's ECIES hash type (bundled in Firebase Auth, AAR-only).
package com.google.android.gms.internal.firebase_auth_api;

public final class w7_2 {
    private final String name;

    public w7_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
