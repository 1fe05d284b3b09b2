// Stand-in for the media player UI library's control-view layout manager (AAR-only): the bars of the control view and
// whether the compact layout is shown.
package playerui;

import android.view.View;
import android.view.ViewGroup;

public class ControlsLayout {
    public final View root;
    public View centerControls;
    public View leadingBar;
    public View trailingBar;
    public View bottomBar;
    public boolean compact;
    public int layoutPasses;

    public ControlsLayout(View root) {
        this.root = root;
    }

    /** The view's width with its horizontal margins; 0 for no view. */
    public static int widthWithMargins(View view) {
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
