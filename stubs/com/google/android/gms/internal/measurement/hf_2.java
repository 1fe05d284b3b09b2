// Stand-in for a Play services internal (measurement, AAR-only): the caller's context, captured to run a fallback under; this host has none to carry.
package com.google.android.gms.internal.measurement;

public final class hf_2 {
    private static final hf_2 NONE = new hf_2();

    private hf_2() {
    }

    public static hf_2 a() {
        return NONE;
    }
}
