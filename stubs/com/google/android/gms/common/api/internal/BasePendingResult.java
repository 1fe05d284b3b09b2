// Stand-in for Google Play services' BasePendingResult (AAR-only): a result still to come, which can be failed with a status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R> {
    private Status failure;

    /** Fails the result with the status, unless it already has one. */
    public final synchronized void c(Status status) {
        if (failure == null) failure = status;
    }

    public final synchronized Status failure() {
        return failure;
    }
}
