// Stand-in for a Play services internal (measurement, AAR-only): the marker future of a scheduled generation (h).
package com.google.android.gms.internal.measurement;

import futures.BaseFuture;

public final class af_2 extends BaseFuture {
    public final int h;

    public af_2(int generation) {
        this.h = generation;
    }
}
