// Stand-in for AndroidX RecyclerView (AAR-only): a plain view group here (nothing is recycled or laid out); l its
// adapter. H gives a child's view holder, kept in its layout params (null when it has none).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public Object l;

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
