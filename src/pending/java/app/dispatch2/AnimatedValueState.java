/*
 * Tracks one animated value that belongs to a TransitionState. It keeps the initial and target
 * values, an AnimationImpl built from the animation spec and the converter, and the current value
 * in observable state. getValue returns whatever valueState holds at that moment.
 */
package app.dispatch2;

import runtime.ObservableValue;
import runtime.ScrollPosition;
import runtime.StateFunctions;

public final class AnimatedValueState implements ObservableValue {
    public final TransitionState scope;
    public final ScrollPosition valueState;
    public final TwoWayConverter spec;
    public Object targetValue;
    public Object initialValue;
    public AnimationImpl animation;
    public long lastFrameTimeNanos;
    public boolean isFinished;
    public boolean isRunning;

    public AnimatedValueState(TransitionState scope, Object initialValue, Object targetValue, TwoWayConverter spec, ValueAnimationSpec animationSpec) {
        this.scope = scope;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        // The value state starts at the initial value. The AnimationImpl is built last because it
        // reads the initialValue and targetValue fields assigned above.
        this.valueState = StateFunctions.mutableStateOf(initialValue);
        this.animation = new AnimationImpl(animationSpec, spec, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }
}
