// Stand-in for AndroidX RecyclerView's LayoutManager (obfuscated members, AAR-only): u is the number of laid-out
// children; C is a child's adapter position, kept in its layout params.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutManager {
    public abstract int u();

    public static int C(View child) {
        return ((Params) child.getLayoutParams()).position;
    }

    /** Layout params that carry the child's adapter position. */
    public static class Params extends ViewGroup.LayoutParams {
        public final int position;

        public Params(int width, int height, int position) {
            super(width, height);
            this.position = position;
        }
    }
}
