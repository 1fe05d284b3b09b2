/*
 * Picks one of two long values for a DualVideoPlayer, depending on whether the active controller
 * is the owner's leftPlayer. It comes in two variants held in the variant field, and both compute
 * the same way, so the variant only tags the instance. Each invoke reads both values through
 * Number.longValue, copies them with the controller into a new instance and evaluates it
 * immediately. It returns a boxed Long without suspending.
 */
package app.avatar.player;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class LongSelectSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public long left;
    public long right;
    public AvatarVideoController activePlayer;
    public final int variant;
    public final DualVideoPlayer owner;

    public LongSelectSuspend(DualVideoPlayer dualPlayer, Continuation continuation, int variant) {
        super(4, continuation);
        this.variant = variant;
        this.owner = dualPlayer;
    }

    @Override
    public final Object invoke(Object leftVal, Object rightVal, Object activePlayer, Object continuation) {
        // A variant of 0 stays 0 in the copy, and every other value is copied as 1, so variant 7
        // yields a copy with variant 1.
        int i = this.variant;
        Number number = (Number) leftVal;
        switch (i) {
            case 0: {
                long leftV = number.longValue();
                long rightV = ((Number) rightVal).longValue();
                AvatarVideoController player = (AvatarVideoController) activePlayer;
                Continuation continuation2 = (Continuation) continuation;
                LongSelectSuspend leftselect = new LongSelectSuspend(this.owner, continuation2, 0);
                leftselect.left = leftV;
                leftselect.right = rightV;
                leftselect.activePlayer = player;
                return leftselect.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                long leftV = number.longValue();
                long rightV = ((Number) rightVal).longValue();
                AvatarVideoController player = (AvatarVideoController) activePlayer;
                Continuation continuation2 = (Continuation) continuation;
                LongSelectSuspend rightselect = new LongSelectSuspend(this.owner, continuation2, 1);
                rightselect.left = leftV;
                rightselect.right = rightV;
                rightselect.activePlayer = player;
                return rightselect.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj;
        switch (this.variant) {
            case 0: {
                // This rethrows only if $result is a failed Result; the Unit that invoke passes
                // goes through.
                ResultKt.throwOnFailure($result);
                long leftDuration = this.left;
                long rightDuration = this.right;
                AvatarVideoController activePlayer = this.activePlayer;
                // The left value is kept only when the active controller is the same object as
                // owner.leftPlayer; otherwise the right one replaces it. Example: left 5000 and
                // right 12000 with the right player active returns 12000.
                if (activePlayer != this.owner.leftPlayer) {
                    leftDuration = rightDuration;
                }
                obj = new Long(leftDuration);
                break;
            }
            default: {
                ResultKt.throwOnFailure($result);
                long leftPos = this.left;
                long rightPos = this.right;
                AvatarVideoController activePlayer = this.activePlayer;
                // Same rule as variant 0: left 300 and right 900 with the left player active
                // returns 300.
                if (activePlayer != this.owner.leftPlayer) {
                    leftPos = rightPos;
                }
                obj = new Long(leftPos);
                break;
            }
        }
        return obj;
    }
}
