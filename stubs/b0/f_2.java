// Stand-in for Compose animation's factories (obfuscated name b0.f_2, AAR-only): a makes a float Animatable, w a tween
// (duration, delay, easing), v a spring (damping ratio, stiffness, visibility threshold); the last int is the
// default-argument mask (1 first, 2 second, 4 third argument left at its default). j is the spec a seek animates
// the rest of the way with.
package b0;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public final class f_2 {
    public static final TweenSpec<Object> j = new TweenSpec<>(300, 0, AnimationSpecKt.getFastOutSlowInEasing());

    private f_2() {
    }

    public static e_2 a(float initial) {
        return new e_2(Float.valueOf(initial));
    }

    public static <T> TweenSpec<T> w(int durationMillis, int delayMillis, Easing easing, int mask) {
        return new TweenSpec<>((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis,
                (mask & 4) != 0 || easing == null ? AnimationSpecKt.getFastOutSlowInEasing() : easing);
    }

    public static <T> SpringSpec<T> v(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        return new SpringSpec<>((mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
