// Stand-in for Google Play services' listener holder under the name the code calls (AAR-only). The
// ripple code also keeps a state layer in one: bounded (a), colour source (b), alpha animatable (c),
// active interactions (d) and the interaction last shown (e).
package com.google.android.gms.common.api.internal;

public class k_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
