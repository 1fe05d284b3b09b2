// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager (AAR-only): t0 checks for gaps in its spans and
// requests a layout to fix them; with no spans laid out here there are none.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public int gapChecks;

    public boolean t0() {
        gapChecks++;
        return false;
    }
}
