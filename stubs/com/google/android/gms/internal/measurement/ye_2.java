// Stand-in for a Play services internal (measurement, AAR-only): after the step before it ends, schedules its generation.
package com.google.android.gms.internal.measurement;

import app.events.CompositeEventHandler;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFallback;

public final class ye_2 implements AsyncFallback {
    private final CompositeEventHandler sequencer;
    private final int generation;

    public ye_2(CompositeEventHandler sequencer, int generation) {
        this.sequencer = sequencer;
        this.generation = generation;
    }

    @Override
    public ListenableFuture<?> apply(Throwable failure) {
        return sequencer.scheduleGeneration(generation);
    }
}
