// Stand-in for a Play services internal (measurement, AAR-only): hands an async step on, refusing null.
package com.google.android.gms.internal.measurement;

import futures.AsyncSupplier;

public final class yf_2 {
    private yf_2() {
    }

    public static AsyncSupplier a(AsyncSupplier supplier) {
        if (supplier == null) {
            throw new NullPointerException();
        }
        return supplier;
    }
}
