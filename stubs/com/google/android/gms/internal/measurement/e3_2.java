// Stand-in for the measurement SDK's upload and attribution flags (AAR-only): a declares them by name with their defaults.
package com.google.android.gms.internal.measurement;

public final class e3_2 {
    public static final FlagFactory a = new FlagFactory();

    private e3_2() {
    }
}
