// Stand-in for the media player UI library's player control view (AAR-only): a view whose settings popup is kept
// above its anchor at popupMargin; no controls are drawn.
package playerui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class ControlsView extends FrameLayout {
    public final int popupMargin;
    public final PopupWindow popupWindow;

    public ControlsView(Context context, int popupMargin) {
        super(context);
        this.popupMargin = popupMargin;
        this.popupWindow = new PopupWindow(context);
    }

    /** Fits the popup to its content; the stand-in's popup keeps its size. */
    public void resizePopup() {
    }
}
