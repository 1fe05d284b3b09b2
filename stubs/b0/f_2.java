// Stand-in for Compose animation's factories (obfuscated name b0.f_2, AAR-only): a makes a float Animatable, w a tween
// (duration, delay, easing), v a spring (damping ratio, stiffness, visibility threshold); the last int is the
// default-argument mask (1 first, 2 second, 4 third argument left at its default). j is the spec a seek animates
// the rest of the way with. m converts Dp values. t remembers an infinite transition, h a value it animates, s an infinitely repeated spec.
package b0;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

public final class f_2 {
    /** The Dp converter: a Dp (x3.f_2) to its value and back. */
    public static final f2_2 m = new f2_2(dp -> ((x3.f_2) dp).a, value -> new x3.f_2((Float) value));

    public static final TweenSpec<Object> j = new TweenSpec<>(300, 0, AnimationSpecKt.getFastOutSlowInEasing());

    private f_2() {
    }

    /** animateTo with the spec's defaults: nothing animates, so the animatable is at the target at once. */
    public static Object j(e_2 animatable, float target, Object spec, boolean sequential, Object onFrame,
            Object continuation, int defaults) {
        animatable.f(Float.valueOf(target));
        return kotlin.Unit.INSTANCE;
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

    /** infiniteRepeatable(animation, repeatMode): the start offset stays 0; mask 2 leaves the mode at Restart. */
    public static g0_2 s(androidx.compose.animation.core.AnimationSpec<Float> animation, u0_2 repeatMode, int mask) {
        return new g0_2(animation, (mask & 2) != 0 ? u0_2.Restart : repeatMode, 0L);
    }

    /** The Float converter: a Float to its value and back. */
    public static final f2_2 k = new f2_2(value -> value, value -> value);

    /** A transition's animated value (Transition.animateFloat): it is at the target state's value at once; j holds it. */
    public static AnimState p(Object transition, float initialValue, float targetValue, Object spec, f2_2 converter,
            k1.g0_2 composer, int changed) {
        return new AnimState(targetValue);
    }

    /** A transition's animated value: j the state holding it. */
    public static final class AnimState {
        public final k1.h1_2 j;

        AnimState(Object value) {
            this.j = new k1.h1_2(value, null);
        }

        public Object getValue() {
            return j.getValue();
        }
    }
    /** rememberInfiniteTransition(label): a transition kept in the composition. */
    public static j0_2 t(String label, k1.g0_2 composer, int changed) {
        Object transition = composer.P();
        if (transition == k1.j_2.a) {
            transition = new j0_2(label);
            composer.l0(transition);
        }
        return (j0_2) transition;
    }

    /** InfiniteTransition.animateFloat: a state that would move between the two values; here it stays at initialValue. */
    public static h0_2 h(j0_2 transition, float initialValue, float targetValue, Object spec, String label,
            k1.g0_2 composer, int changed, int defaults) {
        Object state = composer.P();
        if (state == k1.j_2.a) {
            state = new h0_2(initialValue);
            composer.l0(state);
        }
        return (h0_2) state;
    }
}
