package flags;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The view a ViewAnimatorFactory picked, held weakly so the handle doesn't keep it alive.
 */
public final class AnimatorHandle {
    public final WeakReference<View> viewRef;

    public AnimatorHandle(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }
}
