/*
 * Selects between two boolean inputs for a DualVideoPlayer by checking, with reference equality,
 * whether the given controller is the owner's leftPlayer. Each invoke builds a fresh instance that
 * holds its three arguments and evaluates it at once. The call therefore returns the chosen
 * Boolean without suspending, and no two calls share fields.
 */
package app.avatar.player;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

/**
 * Picks the left or the right value depending on whether the active player is the left player.
 */
public final class BooleanSelectSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean left;
    public boolean right;
    public AvatarVideoController activePlayer;
    public final DualVideoPlayer owner;

    public BooleanSelectSuspend(DualVideoPlayer dualPlayer, Continuation continuation) {
        super(4, continuation);
        this.owner = dualPlayer;
    }

    /** Picks one of two boolean Flow values based on active player. */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object continuation) {
        boolean p1Val = (Boolean) p1;
        boolean p2Val = (Boolean) p2;
        AvatarVideoController player = (AvatarVideoController) p3;
        Continuation continuation2 = (Continuation) continuation;
        BooleanSelectSuspend booleanselect = new BooleanSelectSuspend(this.owner, continuation2);
        booleanselect.left = p1Val;
        booleanselect.right = p2Val;
        booleanselect.activePlayer = player;
        return booleanselect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // invoke passes Unit, so this only rethrows when a failed Result arrives.
        ResultKt.throwOnFailure($result);
        boolean finalP1 = this.left;
        boolean finalP2 = this.right;
        AvatarVideoController playerSpec = this.activePlayer;
        // Example: left true and right false; if the active controller is the owner's leftPlayer
        // the result is true, and for any other controller it is false.
        return playerSpec == this.owner.leftPlayer ? finalP1 : finalP2;
    }
}
