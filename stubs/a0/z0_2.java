// Stand-in for Compose animation's transition factories (obfuscated name a0.z0_2, AAR-only): d fade in, e fade out,
// from or to alpha 0, f scale in from the given scale; the int is the default-argument mask of the original call. c is
// the exit that changes nothing. n slides in by the offset its function gives for the full size, c expands in from an
// alignment, q slides out, j shrinks out (as c(...) and j(...): methods, beside the field c).
package a0;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class z0_2 {
    public static final ExitTransition c = new ExitTransition("none", null, 1f);

    private z0_2() {
    }

    public static EnterTransition d(FiniteAnimationSpec<Float> spec, int mask) {
        return new EnterTransition("fade", spec, 0f);
    }

    public static EnterTransition f(FiniteAnimationSpec<Float> spec, float initialScale, int mask) {
        return new EnterTransition("scale", spec, (mask & 2) != 0 ? 0f : initialScale);
    }

    public static ExitTransition e(FiniteAnimationSpec<Float> spec, int mask) {
        return new ExitTransition("fade", spec, 0f);
    }

    public static EnterTransition n(kotlin.jvm.functions.Function1<?, ?> initialOffset) {
        return new EnterTransition("slide", null, 0f);
    }

    public static EnterTransition c(FiniteAnimationSpec<?> spec, Object expandFrom, int mask) {
        return new EnterTransition("expand", spec, 0f);
    }

    public static ExitTransition q(int mask) {
        return new ExitTransition("slide", null, 0f);
    }

    public static ExitTransition j(FiniteAnimationSpec<?> spec, int mask) {
        return new ExitTransition("shrink", spec, 0f);
    }
}
