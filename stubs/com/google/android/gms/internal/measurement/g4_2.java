// Stand-in for the measurement SDK's attribution flags (AAR-only): a declares them by name with their defaults.
package com.google.android.gms.internal.measurement;

public final class g4_2 {
    public static final FlagFactory a = new FlagFactory();

    private g4_2() {
    }
}
