// Stand-in for Compose Foundation's staggered-grid state (obfuscated name o0.v, AAR-only): made from the first
// visible item index of each lane and each lane's scroll offset; c holds them as its scroll position.
package o0;

public class v implements f0.m2_2 {
    public final int[] a;
    public final int[] b;
    public final fd.h_2 c;

    public v(int[] firstIndices, int[] offsets) {
        this.a = firstIndices;
        this.b = offsets;
        this.c = new fd.h_2(firstIndices, offsets);
    }
}
