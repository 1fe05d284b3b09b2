// Stand-in for the measurement SDK's flag group (AAR-only): a is the flag "measurement.gms_client.enabled", false unless the flag service says otherwise.
package com.google.android.gms.internal.measurement;

public final class j3_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag("measurement.gms_client.enabled", false);
}
