// Stand-in for Compose animation's animateFloat on a transition under the name app.dispatch2.AnimationSpecFactory
// (AAR-only): nothing animates, so the state holds the target value at once; floatConverter the Float converter.
package app.dispatch2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationSpecFactory {
    public static final Object floatConverter = new Object();

    private AnimationSpecFactory() {
    }

    public static State<Object> animate(AnimatedProgressState transition, float initial, float target, Object spec, Object converter, k1.Composer composer, int changed) {
        return SnapshotStateKt.mutableStateOf(target);
    }
}
