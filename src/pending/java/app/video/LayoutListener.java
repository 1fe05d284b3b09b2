/*
 * Calls layoutVideo on its view at every global layout pass, so the texture size follows view size
 * changes.
 */
package app.video;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoView view;

    public LayoutListener(VideoView view) {
        this.view = view;
    }

    public final void onGlobalLayout() {
        this.view.layoutVideo();
    }
}
