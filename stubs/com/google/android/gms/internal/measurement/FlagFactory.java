// Stand-in for the measurement SDK's flag factory (AAR-only): declares flags by name with their defaults; the int is the flag's
// index in its group, which the stand-in does not use.
package com.google.android.gms.internal.measurement;

public final class FlagFactory {
    public PhenotypeFlag b(int index, String name, boolean defaultValue) {
        return new PhenotypeFlag(name, defaultValue);
    }

    public PhenotypeFlag f(long defaultValue, String name, int index) {
        return new PhenotypeFlag(name, defaultValue);
    }

    public PhenotypeFlag h(int index, String name, String defaultValue) {
        return new PhenotypeFlag(name, defaultValue);
    }
}
