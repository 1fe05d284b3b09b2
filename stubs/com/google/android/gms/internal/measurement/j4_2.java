// Stand-in for the measurement SDK's flag group supplier (AAR-only) for k4_2: b.a.a is the group.
package com.google.android.gms.internal.measurement;

public final class j4_2 {
    public static final FlagGroupSupplier b = new FlagGroupSupplier(new k4_2());
}
