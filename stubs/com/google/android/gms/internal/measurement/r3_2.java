// Stand-in for the measurement SDK's flag group (AAR-only): b is the flag "measurement.ad_id.enabled", false unless the flag service says otherwise.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag("measurement.ad_id.enabled", false);
}
