// Stand-in for a Play services service proxy (obfuscated name uk.a_2, AAR-only): the binder proxy for uk.c_2.
package uk;

import android.os.IBinder;

public class a_2 extends com.google.android.gms.internal.measurement.m5_2 implements c_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
