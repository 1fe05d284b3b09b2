// Stand-in for the measurement SDK's flag group (AAR-only): c is the flag "measurement.adservices.enabled", false unless the flag service says otherwise.
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final PhenotypeFlag c = new PhenotypeFlag("measurement.adservices.enabled", false);
}
