// Stand-in for Compose Foundation's staggered-grid state (obfuscated name o0.v, AAR-only): made from the first
// visible item index of each lane and each lane's scroll offset; c holds them as its scroll position.
package o0;

public class v implements f0.m2_2 {
    public final int[] a;
    public final int[] b;
    public final fd.h_2 c;
    /** t the item animator, d the state of the last measure result (an o0.n_2), h the remeasurement asked for. */
    public final n0.ItemTracker t = new n0.ItemTracker();
    public final k1.h1_2 d = new k1.h1_2(o0.p_2.a, null);
    public n0.Remeasurement h;

    public v(int[] firstIndices, int[] offsets) {
        this.a = firstIndices;
        this.b = offsets;
        this.c = new fd.h_2(firstIndices, offsets);
    }
}
