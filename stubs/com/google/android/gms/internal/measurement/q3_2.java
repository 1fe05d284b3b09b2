// Stand-in for the measurement SDK's flag group supplier (AAR-only) for r3_2: b.a.a is the group.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
    public static final FlagGroupSupplier b = new FlagGroupSupplier(new r3_2());
}
