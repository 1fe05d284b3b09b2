// Stand-in for AndroidX RecyclerView (AAR-only): a plain view group here (nothing is recycled or laid out); l its
// adapter, B0 its item animator, c its recycler (l lets a holder go from the scrap). H gives a child's view holder,
// kept in its layout params (null when it has none); g marks a holder as disappearing; Q asks for the pending
// animations to run (counted here).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public Object l;
    public oa.y_2 B0 = new recycler.ItemAnimatorImpl();
    /** Whether a post of the pending animations is queued. */
    public boolean Y0;
    public final Recycler c = new Recycler();
    public final java.util.List<Object> disappearing = new java.util.ArrayList<>();
    public int animationRuns;

    /** The views kept for reuse. */
    public static final class Recycler {
        public final java.util.List<Object> scrap = new java.util.ArrayList<>();

        public void l(Object holder) {
            scrap.remove(holder);
        }
    }

    public void g(Object holder) {
        disappearing.add(holder);
    }

    public void Q() {
        animationRuns++;
    }

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public static Object H(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof recycler.DecoratedLayoutParams ? ((recycler.DecoratedLayoutParams) params).viewHolder : null;
    }
}
