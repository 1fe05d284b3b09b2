/*
 * Transition state whose current and target values are each kept in observable state and set
 * directly by callers. Both start at the initial state, and attaching or detaching a transition
 * changes nothing.
 */
package app.dispatch2;

import runtime.ScrollPosition;
import runtime.StateFunctions;
import transitions.AttachmentState;

public final class MutableTransitionState extends AttachmentState {
    public final ScrollPosition currentState;
    public final ScrollPosition targetState;

    public MutableTransitionState(Object initialState) {
        super(1);
        this.currentState = StateFunctions.mutableStateOf(initialState);
        this.targetState = StateFunctions.mutableStateOf(initialState);
    }

    @Override
    public final void onTransitionAttached(AnimatedProgressState transition) {
    }

    @Override
    public final void onTransitionDetached() {
    }

    @Override
    public final Object getCurrentState() {
        return this.currentState.getValue();
    }

    @Override
    public final void setCurrentState(Object obj) {
        this.currentState.setValue(obj);
    }

    @Override
    public final Object getTargetState() {
        return this.targetState.getValue();
    }

    /**
     * Only the target changes; the current state keeps its value until setCurrentState is called.
     */
    public final void setTargetState(Boolean target) {
        targetState.setValue(target);
    }
}
