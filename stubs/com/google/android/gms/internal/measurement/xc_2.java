// Stand-in for a Play services internal (measurement, AAR-only): the task queued to run next (b) on its executor (c); both are dropped once the shared result is done.
package com.google.android.gms.internal.measurement;

public final class xc_2 implements Runnable {
    public Object b;
    public Object c;

    @Override
    public void run() {
        b = null;
        c = null;
    }
}
