// Stand-in for a Google Play services internal Handler (AAR-only): a plain Handler on the given looper; kind is kept.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class z5_2 extends Handler {
    public final int kind;

    public z5_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
