// Stand-in for Compose animation's easing curves (obfuscated name b0.a0_2, AAR-only); d is one of them (linear here).
package b0;

public final class a0_2 {
    public static final androidx.compose.animation.core.Easing d = androidx.compose.animation.core.AnimationSpecKt.getLinearEasing();

    private a0_2() {
    }
}
