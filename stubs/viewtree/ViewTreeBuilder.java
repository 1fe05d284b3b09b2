// Stand-in for AndroidX Core's view-tree sequence block (viewtree.ViewTreeBuilder, AAR-only): the root whose views, the
// root first and then its descendants depth first, the sequence gives.
package viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewTreeBuilder {
    public final int kind;
    public final View root;

    public ViewTreeBuilder(int kind, View root, Object continuation) {
        this.kind = kind;
        this.root = root;
    }

    /** The root and every view below it, depth first. */
    public List<View> views() {
        List<View> out = new ArrayList<>();
        add(root, out);
        return out;
    }

    private static void add(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                add(group.getChildAt(i), out);
            }
        }
    }
}
