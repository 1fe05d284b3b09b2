/*
 * Reacts to layout changes for three kinds of target chosen by mode: 0 for an AvatarPlatformView,
 * 1 for a ControlsView with a popup, and any other value for a ControlsLayout. The avatar branch
 * posts a deferred-play check. The popup branch resizes and moves a showing popup. The layout
 * branch decides between full and compact controls and posts ControlsLayoutTask work.
 */
package app.avatar2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import playerui.ControlsLayout;
import playerui.ControlsLayoutTask;
import playerui.ControlsView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public LayoutChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v2, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0: {
                AvatarPlatformView avatarView = (AvatarPlatformView) this.target;
                // Every layout with a positive size posts a check, but only a check that finds
                // pending set plays, so repeated layouts are harmless.
                if ((right - left) > 0 && (bottom - top) > 0) {
                    avatarView.player.post(new DeferredPlayRunnable(avatarView, 1));
                }
                return;
            }
            case 1: {
                ControlsView controls = (ControlsView) this.target;
                int margin = controls.popupMargin;
                PopupWindow popup = controls.popupWindow;
                // Only a real size change while the popup is showing moves it. Example: with
                // controls 400 wide, a popup 150 by 100 and a margin of 8, the offsets become x =
                // 242 and y = -108. The two -1 values keep the popup's current width and height.
                if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popup.isShowing()) {
                    controls.resizePopup();
                    popup.update(v2, controls.getWidth() - popup.getWidth() - margin, -popup.getHeight() - margin, -1, -1);
                }
                return;
            }
            default: {
                ControlsLayout layout = (ControlsLayout) this.target;
                View root = layout.root;
                // Space inside the root's padding is compared with what the full controls need; a
                // null center or bottom bar counts as zero height.
                int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
                int availableHeight = root.getHeight() - root.getPaddingBottom() - root.getPaddingTop();
                View center = layout.centerControls;
                int centerWidth = ControlsLayout.widthWithMargins(center);
                int centerHorizontalPadding;
                if (center != null) {
                    centerHorizontalPadding = center.getPaddingLeft() + center.getPaddingRight();
                } else {
                    centerHorizontalPadding = 0;
                }
                int minCenterWidth = centerWidth - centerHorizontalPadding;
                int centerHeight;
                if (center == null) {
                    centerHeight = 0;
                } else {
                    centerHeight = center.getHeight();
                    ViewGroup.LayoutParams layoutParams = center.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        centerHeight += params.topMargin + params.bottomMargin;
                    }
                }
                int centerVerticalPadding;
                if (center != null) {
                    centerVerticalPadding = center.getPaddingTop() + center.getPaddingBottom();
                } else {
                    centerVerticalPadding = 0;
                }
                int minCenterHeight = centerHeight - centerVerticalPadding;
                int leadingWidth = ControlsLayout.widthWithMargins(layout.leadingBar);
                // Required width is the larger of the center width from widthWithMargins less its
                // horizontal padding, and the leading plus trailing widths from widthWithMargins.
                int requiredWidth = Math.max(minCenterWidth, ControlsLayout.widthWithMargins(layout.trailingBar) + leadingWidth);
                View bottomBar = layout.bottomBar;
                int bottomBarHeight;
                if (bottomBar == null) {
                    bottomBarHeight = 0;
                } else {
                    bottomBarHeight = bottomBar.getHeight();
                    ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                        bottomBarHeight += params.topMargin + params.bottomMargin;
                    }
                }
                // Switch to the compact layout when the full controls do not fit.
                boolean compact = !(availableWidth > requiredWidth && availableHeight > bottomBarHeight * 2 + minCenterHeight);
                // The flag is stored before posting, so later layouts with the same outcome post
                // nothing; the task runs afterwards from the view's message queue, not inside this
                // callback.
                if (layout.compact != compact) {
                    layout.compact = compact;
                    v2.post(new ControlsLayoutTask(layout, 1));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // In the full layout, a width change alone also posts the mode 2 task.
                if (!layout.compact && widthChanged) {
                    v2.post(new ControlsLayoutTask(layout, 2));
                }
                return;
            }
        }
    }
}
