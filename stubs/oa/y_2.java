// Stand-in for AndroidX RecyclerView's ItemAnimator (obfuscated name oa.y_2, AAR-only).
package oa;

public abstract class y_2 {
}
