// Stand-in for the measurement SDK's flag group supplier (AAR-only) for m4_2: b.a.a is the group.
package com.google.android.gms.internal.measurement;

public final class l4_2 {
    public static final FlagGroupSupplier b = new FlagGroupSupplier(new m4_2());
}
