// Stand-in for Compose foundation's LazyListState (obfuscated name l0.v, AAR-only): m and n are its remeasurement and
// awaiting-layout modifiers, o its bring-into-view requester (k its modifier), p its scroll position, g its interaction
// source, q_2 its prefetch state; the first visible item and its offset are kept.
package l0;

public class v {
    /** The bring-into-view requester with its modifier. */
    public static final class Requester {
        public final a2.q k = a2.n_2.a;
    }

    public final a2.q m = a2.n_2.a;
    public final a2.q n = a2.n_2.a;
    public final Requester o = new Requester();
    public final Object p = new Object();
    public final h0.i_2 g = new h0.i_2();
    public final Object q_2 = new Object();
    public int firstVisibleItemIndex;
    /** The items laid out so far: none without a layout pass. */
    public final java.util.List<Object> visibleItemsInfo = new java.util.ArrayList<>();
    public int firstVisibleItemScrollOffset;

    public v() {
    }

    public v(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
