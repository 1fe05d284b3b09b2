// Stand-in for Play services' API connection (obfuscated name common.api.internal.p_2, AAR-only): it receives both a
// client's connection callbacks and its connection failures (b the client, c connects again). No Play services are
// present, so it never connects.
package com.google.android.gms.common.api.internal;

public class p_2 implements com.google.android.gms.common.api.i_2, com.google.android.gms.common.api.j_2 {
    /** The client it connects (b). */
    public xk.h_2 b;
    public int connects;

    /** c: tries to connect again. */
    public void c() {
        connects++;
    }
}
