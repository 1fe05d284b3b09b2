// Stand-in for AndroidX Lifecycle's LiveData (AAR-only) under the name the code calls: its value (e_3, k while none
// is set) and how many active observers it has (c).
package androidx.lifecycle;

public class h0_2 {
    public static final Object k = new Object();

    public volatile Object e_3 = k;
    public int c;
}
