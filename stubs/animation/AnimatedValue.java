// Stand-in for Compose animation's animateDpAsState (AAR-only) under the name animation.AnimatedValue: the value read
// is the target, as the plain stand-in does not animate.
package animation;

public final class AnimatedValue {
    private AnimatedValue() {
    }

    public static app.runtime.ObservableValue<units.Dp> animateDp(float targetValue, Object animationSpec,
            k1.Composer composer, int changed, int defaults) {
        units.Dp value = new units.Dp(targetValue);
        return () -> value;
    }
}
