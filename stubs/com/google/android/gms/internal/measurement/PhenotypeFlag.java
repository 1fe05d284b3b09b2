// Stand-in for the measurement SDK's configuration flag (AAR-only): a named flag and its value. With no flag service here, a flag
// keeps the default it was declared with.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final String name;
    private final Object value;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }
}
