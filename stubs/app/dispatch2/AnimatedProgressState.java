// Stand-in for Compose animation's Transition under the name app.dispatch2.AnimatedProgressState (AAR-only): the
// current state (in its holder), the target state, the segment between them and whether it is being seeked; nothing
// animates here, so the current state follows the target at once. Layer: a graphics layer's alpha.
package app.dispatch2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class AnimatedProgressState {
    public final StateHolder currentStateHolder;
    public Object targetState;
    public Object segment;
    private boolean seeking;

    public AnimatedProgressState(Object initial) {
        this.currentStateHolder = new StateHolder(initial);
        this.targetState = initial;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public void animateTo(Object target) {
        segment = new Object[] {currentStateHolder.read(), target};
        targetState = target;
        currentStateHolder.state.setValue(target);
    }

    public static final class StateHolder {
        public final MutableState<Object> state;

        StateHolder(Object initial) {
            this.state = SnapshotStateKt.mutableStateOf(initial);
        }

        public Object read() {
            return state.getValue();
        }
    }

    public static final class Layer {
        public float alpha = 1f;
    }
}
