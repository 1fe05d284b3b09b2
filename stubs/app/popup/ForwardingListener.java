// Stand-in for AndroidX AppCompat's drag-to-open touch forwarder (AAR-only): the touch interceptor MenuPopupHelper
// gives its popup; it forwards no touch (returns false), so the popup's own handling runs.
package app.popup;

import android.view.MotionEvent;
import android.view.View;

public final class ForwardingListener implements View.OnTouchListener {
    public final MenuPopupHelper helper;

    public ForwardingListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
