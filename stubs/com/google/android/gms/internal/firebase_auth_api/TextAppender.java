// Stand-in for the hash-folding helper bundled in Firebase Auth's internal package (AAR-only).
package com.google.android.gms.internal.firebase_auth_api;

public final class TextAppender {
    private TextAppender() {
    }

    /** Adds value's hash to hash, then multiplies by multiplier: one step of a data-class hashCode. */
    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
