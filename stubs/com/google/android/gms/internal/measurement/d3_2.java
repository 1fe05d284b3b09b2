// Stand-in for the measurement SDK's upload flag group loader (AAR-only): b loads the group (e3_2) before its flags are read.
package com.google.android.gms.internal.measurement;

public final class d3_2 {
    public static final com.google.common.base.Supplier<Object> b = () -> e3_2.a;

    private d3_2() {
    }
}
