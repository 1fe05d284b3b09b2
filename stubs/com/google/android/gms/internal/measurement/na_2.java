// Stand-in for a Play services internal (measurement, AAR-only): argument checks.
package com.google.android.gms.internal.measurement;

public final class na_2 {
    private na_2() {
    }

    /** Throws IllegalArgumentException with the message (formatted with args) when the condition fails. */
    public static void e(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(args.length == 0 ? message : String.format(message, args));
        }
    }
}
