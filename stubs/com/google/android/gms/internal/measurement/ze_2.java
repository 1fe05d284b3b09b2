// Stand-in for a Play services internal (measurement, AAR-only): the future a queued step hands its caller, tagged with the step's generation.
package com.google.android.gms.internal.measurement;

import app.events.CompositeEventHandler;

import futures.BaseFuture;

public final class ze_2 extends BaseFuture {
    public final CompositeEventHandler sequencer;
    public final int generation;

    public ze_2(CompositeEventHandler sequencer, int generation) {
        this.sequencer = sequencer;
        this.generation = generation;
    }
}
