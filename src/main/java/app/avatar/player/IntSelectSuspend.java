/*
 * Chooses one of two numeric values for a DualVideoPlayer according to which controller is active,
 * narrowing each to int with Number.intValue. invoke copies its three arguments into a new
 * instance and runs invokeSuspend directly. It returns a boxed Integer without suspending.
 */
package app.avatar.player;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class IntSelectSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int left;
    public int right;
    public AvatarVideoController activePlayer;
    public final DualVideoPlayer owner;

    public IntSelectSuspend(DualVideoPlayer dualPlayer, Continuation continuation) {
        super(4, continuation);
        this.owner = dualPlayer;
    }

    @Override
    public final Object invoke(Object leftVal, Object rightVal, Object activePlayer, Object continuation) {
        // Any Number is accepted; a Long keeps only its low 32 bits and a Double is truncated
        // toward zero.
        int leftV = ((Number) leftVal).intValue();
        int rightV = ((Number) rightVal).intValue();
        AvatarVideoController player = (AvatarVideoController) activePlayer;
        Continuation continuation2 = (Continuation) continuation;
        IntSelectSuspend intselect = new IntSelectSuspend(this.owner, continuation2);
        intselect.left = leftV;
        intselect.right = rightV;
        intselect.activePlayer = player;
        return intselect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        int leftWidth = this.left;
        int rightWidth = this.right;
        AvatarVideoController activePlayer = this.activePlayer;
        // The right value is the default and is replaced by the left only when the active
        // controller is the same object as owner.leftPlayer. Example: left 1280, right 720 and the
        // right player active gives 720.
        if (activePlayer == this.owner.leftPlayer) {
            rightWidth = leftWidth;
        }
        return new Integer(rightWidth);
    }
}
