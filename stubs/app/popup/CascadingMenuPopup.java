// Stand-in for AndroidX AppCompat's menu popup made for one menu (AAR-only): it keeps the menu and settings it is
// given (see MenuPopup).
package app.popup;

import android.content.Context;
import android.view.View;

public class CascadingMenuPopup extends MenuPopup {
    public final Context context;
    public final int popupStyleAttr;
    public final boolean overflowOnly;

    public CascadingMenuPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.overflowOnly = overflowOnly;
    }
}
