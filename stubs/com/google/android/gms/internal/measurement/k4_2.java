// Stand-in for the measurement SDK's flag group (AAR-only): a is the flag "measurement.sdk.enabled", false unless the flag service says otherwise.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.sdk.enabled", false);
}
