// Stand-in for the measurement SDK's flag group supplier (AAR-only) for j3_2: b.a.a is the group.
package com.google.android.gms.internal.measurement;

public final class h3_2 {
    public static final FlagGroupSupplier b = new FlagGroupSupplier(new j3_2());
}
