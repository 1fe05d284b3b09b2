package app.flags;

import android.view.View;

/**
 * Both animators get the view plus its start and end widths.
 */
public interface ViewAnimatorFactory extends ComponentLifecycle {
    ViewTransition createEnterAnimator(View view, final float startViewWidth, float endViewWidth);
    ViewTransition createExitAnimator(View view, final float startViewWidth, float endViewWidth);
}
