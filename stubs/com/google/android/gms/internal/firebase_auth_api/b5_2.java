// Stand-in for Tink's AES-CMAC variant (bundled in Firebase Auth, AAR-only): how the tag is prefixed.
package com.google.android.gms.internal.firebase_auth_api;

public final class b5_2 {
    public final String name;

    public b5_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
