/*
 * Pairs the final animation state with the reason the animation ended.
 */
package app.dispatch2;

public final class AnimationResult {
    /**
     * The reason for the animation to end.
     */
    public final AnimationEndReason endReason;

    /**
     * The state at the end of the animation.
     */
    public final AnimationState endState;

    public AnimationResult(AnimationState animationState, AnimationEndReason animationEndReason) {
        this.endState = animationState;
        this.endReason = animationEndReason;
    }

    @Override
    public final String toString() {
        // Gives text such as "AnimationResult(endReason=Finished, endState=...)", where endState
        // is rendered by AnimationState's own toString.
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
