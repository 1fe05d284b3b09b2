// Stand-in for Compose animation's InfiniteRepeatableSpec (obfuscated name b0.g0_2, AAR-only): the repeated animation,
// how it repeats and its start offset (ms); it only describes the animation.
package b0;

public final class g0_2 implements androidx.compose.animation.core.AnimationSpec<Object> {
    public final Object a;
    public final u0_2 b;
    public final long c;

    public g0_2(Object animation, u0_2 repeatMode, long initialStartOffset) {
        this.a = animation;
        this.b = repeatMode;
        this.c = initialStartOffset;
    }
}
