/*
 * Chooses one of two PlayerState values for a DualVideoPlayer by testing whether the given
 * controller is the very object stored in owner.leftPlayer. invoke copies the two states and the
 * controller into a new instance and evaluates it on the spot. No suspension occurs, and instances
 * are not reused between calls.
 */
package app.avatar.player;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class PlayerStateSelectSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public PlayerState left;
    public PlayerState right;
    public AvatarVideoController activePlayer;
    public final DualVideoPlayer owner;

    public PlayerStateSelectSuspend(DualVideoPlayer dualPlayer, Continuation continuation) {
        super(4, continuation);
        this.owner = dualPlayer;
    }

    /** Picks one of two PlayerState Flow values based on active player. */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object continuation) {
        PlayerState p1Val = (PlayerState) p1;
        PlayerState p2Val = (PlayerState) p2;
        AvatarVideoController player = (AvatarVideoController) p3;
        Continuation continuation2 = (Continuation) continuation;
        PlayerStateSelectSuspend playerstatestateselect = new PlayerStateSelectSuspend(this.owner, continuation2);
        playerstatestateselect.left = p1Val;
        playerstatestateselect.right = p2Val;
        playerstatestateselect.activePlayer = player;
        return playerstatestateselect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        PlayerState px = this.left;
        PlayerState py = this.right;
        AvatarVideoController playerSpec = this.activePlayer;
        // Example: left PLAYING and right IDLE give PLAYING with the left player active and IDLE
        // with the right player active.
        if (playerSpec == this.owner.leftPlayer) {
            return px;
        }
        return py;
    }
}
