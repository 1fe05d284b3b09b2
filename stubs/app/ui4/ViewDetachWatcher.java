// Stand-in for Compose UI's view attach listener under the name app.ui4.ViewDetachWatcher (AAR-only): runs onAttached
// when the view is attached to a window (at once when it already is).
package app.ui4;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewDetachWatcher implements View.OnAttachStateChangeListener {
    private final View view;
    private final Function0<?> onAttached;

    public ViewDetachWatcher(View view, Function0<?> onAttached) {
        this.view = view;
        this.onAttached = onAttached;
        if (view.isAttachedToWindow()) {
            onAttached.invoke();
        } else {
            view.addOnAttachStateChangeListener(this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        view.removeOnAttachStateChangeListener(this);
        onAttached.invoke();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
