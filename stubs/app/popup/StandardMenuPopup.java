// Stand-in for AndroidX AppCompat's menu popup for one anchor (AAR-only): it keeps the settings it is given (see
// MenuPopup).
package app.popup;

import android.content.Context;
import android.view.View;

public class StandardMenuPopup extends MenuPopup {
    public final Context context;
    public final int popupStyleAttr;
    public final boolean overflowOnly;

    public StandardMenuPopup(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.overflowOnly = overflowOnly;
    }
}
