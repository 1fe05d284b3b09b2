// Stand-in for Tink's AEAD/DEM parameters (bundled in Firebase Auth, AAR-only): named by their template.
package com.google.android.gms.internal.firebase_auth_api;

public final class i5_2 {
    private final String name;

    public i5_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
