// Stand-in for a Play services internal (measurement, AAR-only): a fallback run in the captured context (kind 4).
package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.ListenableFuture;

import futures.AsyncFallback;

public final class dd_2 implements AsyncFallback {
    private final int kind;
    private final hf_2 context;
    private final AsyncFallback fallback;

    public dd_2(int kind, hf_2 context, AsyncFallback fallback) {
        this.kind = kind;
        this.context = context;
        this.fallback = fallback;
    }

    @Override
    public ListenableFuture<?> apply(Throwable failure) throws Exception {
        return fallback.apply(failure);
    }
}
