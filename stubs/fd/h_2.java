// Stand-in for Compose foundation's staggered grid scroll position (obfuscated name fd.h_2, AAR-only): c the first
// visible item index of each lane, e each lane's scroll offset, d and f the first index and offset states, b the
// lane-index builder, g/h below. Read as the monitoring SDK's window callback manager: a
// whether it runs, b the gesture settings, c the interaction predicate (null when none), d the target finders, e the
// logger (an fd.g_2), f the original callback of each window wrapped.
package fd;

public final class h_2 {
    public Object c;
    public Object e;
    public boolean a;
    public Object b;
    public Object d;
    public final java.util.Map<android.view.Window, android.view.Window.Callback> f = new java.util.HashMap<>();

    /** As the grid position: g the key of the first item once known, h the nearest-range state (an n0.p0_2). */
    public Object g;
    public Object h;

    /** c: the first visible item index of the grid (the smallest lane's). */
    public static int c(int[] indices) {
        int first = Integer.MAX_VALUE;
        for (int index : indices) {
            first = Math.min(first, index);
        }
        return indices.length == 0 ? 0 : first;
    }

    /** d: the scroll offset of the first visible item (the smallest among the lanes that show it). */
    public static int d(int[] indices, int[] offsets) {
        int first = c(indices);
        int offset = Integer.MAX_VALUE;
        for (int i = 0; i < indices.length && i < offsets.length; i++) {
            if (indices[i] == first) {
                offset = Math.min(offset, offsets[i]);
            }
        }
        return offset == Integer.MAX_VALUE ? 0 : offset;
    }

    public h_2(int[] indices, int[] offsets) {
        this.c = indices;
        this.e = offsets;
    }
}
