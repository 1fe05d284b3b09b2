/*
 * Callback that marks an AnimationState as no longer running. Both kinds do the same thing, and
 * invoke always returns Unit.INSTANCE.
 */
package app.dispatch2;

import kotlin.Unit;
import functions.Function0;

public final class ResetRunningFlag implements Function0 {
    public final int kind;
    /**
     * Only the plain isRunning field of this state is cleared; its observable value is left
     * unchanged.
     */
    public final AnimationState animation;

    public ResetRunningFlag(int kind, AnimationState animation) {
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.animation.isRunning = false;
                break;
            default:
                this.animation.isRunning = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
