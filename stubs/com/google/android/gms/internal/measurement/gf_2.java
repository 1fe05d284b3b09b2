// Stand-in for a Play services internal (measurement, AAR-only): the error thrown for a stored record whose schema version is not the one read.
package com.google.android.gms.internal.measurement;

public final class gf_2 extends RuntimeException {
    public final int version;

    public gf_2(int version) {
        super("Unsupported schema version: " + version);
        this.version = version;
    }
}
