/*
 * Creates and shows a menu popup for an anchor view. The MenuPopup is built on the first getPopup
 * call and cached until dismiss clears it. Its type depends on the display's smaller real
 * dimension. The helper's menu, touch listener, anchor, callback, icon flag and gravity are copied
 * onto it only when it is built, so later field changes reach only a popup built after that.
 * showAt can position it from offsets before showing it.
 */
package app.popup;

import ai.ixtalia.android.R;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class MenuPopupHelper {

    public View anchorView;
    public final Context context;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * 8388611 is Gravity.START, which showAt resolves to left or right from the anchor's layout
     * direction.
     */
    public int gravity = 8388611;

    public MenuPresenterCallback callback;
    public boolean forceShowIcon;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public MenuPopup popup;
    public final ForwardingListener touchListener = new ForwardingListener(this);

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int popupStyleAttr, int defStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
    }

    public final MenuPopup getPopup() {
        MenuPopup standardMenuPopup;
        if (this.popup == null) {
            Context context = this.context;
            // "window" is the WindowManager service; getRealSize reports the full display size.
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // If the smaller side is at least the abc_cascading_menus_min_smallest_width
            // dimension, a StandardMenuPopup is built; anything narrower gets a
            // CascadingMenuPopup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                standardMenuPopup = new StandardMenuPopup(this.context, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            } else {
                standardMenuPopup = new CascadingMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.overflowOnly);
            }
            standardMenuPopup.setMenu(this.menu);
            standardMenuPopup.setTouchInterceptor(this.touchListener);
            standardMenuPopup.setAnchorView(this.anchorView);
            standardMenuPopup.setCallback(this.callback);
            standardMenuPopup.setForceShowIcon(this.forceShowIcon);
            standardMenuPopup.setGravity(this.gravity);
            this.popup = standardMenuPopup;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    public void dismiss() {
        // Dropping the cached popup makes the next getPopup build a fresh one with the current
        // settings; the listener is told afterwards.
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            // Right-aligned gravity: offset is measured from the anchor's right edge
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                xOffset -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(xOffset);
            popup.setVerticalOffset(yOffset);
            // The epicenter is a 48 dp square centred on the offsets. At density 2, halfSize is
            // 48, and offsets (100, 200) give Rect(52, 152, 148, 248).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(xOffset - halfSize, yOffset - halfSize, xOffset + halfSize, yOffset + halfSize);
        }
        popup.show();
    }
}
