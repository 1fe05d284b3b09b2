// Stand-in for AndroidX RecyclerView's default animator's remove listener (obfuscated name oa.c_2, AAR-only): when the
// fade ends, the view is made opaque again and the holder leaves the running removals.
package oa;

public class c_2 extends android.animation.AnimatorListenerAdapter {
    private final h_2 animator;
    private final o0_2 holder;
    private final android.view.ViewPropertyAnimator viewAnimator;
    private final android.view.View view;

    public c_2(h_2 animator, o0_2 holder, android.view.ViewPropertyAnimator viewAnimator, android.view.View view) {
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        animator.q.remove(holder);
    }
}
