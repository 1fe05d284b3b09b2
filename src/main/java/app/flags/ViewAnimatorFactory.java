/*
 * Extends the component lifecycle with enter and exit animators for a view, built from start and
 * end widths.
 */
package app.flags;

import android.view.View;

import flags.AnimatorHandle;

public interface ViewAnimatorFactory extends ComponentLifecycle {
    AnimatorHandle createEnterAnimator(View view, final float startViewWidth, float endViewWidth);
    AnimatorHandle createExitAnimator(View view, final float startViewWidth, float endViewWidth);
}
