// Stand-in for Compose foundation's staggered grid measure result (obfuscated name o0.n_2, AAR-only): m the visible
// items (o0.q, by ascending index), u the orientation, b the lane offsets.
package o0;

public class n_2 {
    public final java.util.List<q> m;
    public final f0.p1_2 u;
    public final int[] b;

    public n_2(java.util.List<q> visibleItems, f0.p1_2 orientation, int[] laneOffsets) {
        this.m = visibleItems;
        this.u = orientation;
        this.b = laneOffsets;
    }
}
