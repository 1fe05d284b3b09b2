// Stand-in for the measurement SDK's flag group supplier (AAR-only) for t3_2: b.a.a is the group.
package com.google.android.gms.internal.measurement;

public final class s3_2 {
    public static final FlagGroupSupplier b = new FlagGroupSupplier(new t3_2());
}
