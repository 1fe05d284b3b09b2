// Stand-in for Compose foundation's lazy grid state (obfuscated name m0.v, AAR-only): the first visible item and its
// scroll offset (also as d, the scroll position: b the index, c the offset); m its item animator, j its remeasurement.
package m0;

public class v implements f0.m2_2 {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    public final ScrollPosition d;
    /** The item animator (m), the prefetch state (a, unused here) and the remeasurement asked for on a jump (j). */
    public final n0.ItemTracker m = new n0.ItemTracker();
    public Object a;
    public n0.Remeasurement j;

    public v(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.d = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }
}
