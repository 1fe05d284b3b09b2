// Stand-in for the measurement SDK's attribution flag group loader (AAR-only): b loads the group (g4_2) before its flags are read.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    public static final com.google.common.base.Supplier<Object> b = () -> g4_2.a;

    private f4_2() {
    }
}
