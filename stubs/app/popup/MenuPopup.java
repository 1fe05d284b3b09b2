// Stand-in for AndroidX AppCompat's MenuPopup (AAR-only): the settings MenuPopupHelper hands a menu popup before
// show(); it shows nothing on screen, it only keeps them and whether it is showing.
package app.popup;

import android.graphics.Rect;
import android.view.View;

public abstract class MenuPopup {
    public Rect epicenterBounds;
    public MenuBuilder menu;
    public View.OnTouchListener touchInterceptor;
    public View anchorView;
    public MenuPresenterCallback callback;
    public boolean forceShowIcon;
    public boolean showTitle;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    private boolean showing;

    public void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setTouchInterceptor(View.OnTouchListener listener) {
        this.touchInterceptor = listener;
    }

    public void setAnchorView(View anchor) {
        this.anchorView = anchor;
    }

    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public void setForceShowIcon(boolean force) {
        this.forceShowIcon = force;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean show) {
        this.showTitle = show;
    }

    public void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    public void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    public void show() {
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }
}
