// Stand-in for AndroidX RecyclerView's FastScroller (obfuscated name oa.k_2, AAR-only): z its show/hide animator, A
// its animation state (0 hidden, 1 showing, 2 shown, 3 hiding).
package oa;

public class k_2 {
    public final android.animation.ValueAnimator z = android.animation.ValueAnimator.ofFloat(0.0f, 1.0f);
    public int A;
}
