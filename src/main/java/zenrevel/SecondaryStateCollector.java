/*
 * emit hands every state to handleState, a hand-built suspend state machine. Label 0 tests the
 * state and may call returnToIdle. Label 1 is the re-entry once that call has resumed, and it
 * rethrows any failure held in the frame's result.
 */
package zenrevel;

import app.avatar.player.PlayerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the reaction (right) player's state: when a playing reaction's clip ends or is stopped, the idle clip
 * comes back (ReactionEngine.returnToIdle); ReactionContinuation is its frame across that suspension.
 */
public final class SecondaryStateCollector implements FlowCollector {
   public final ReactionEngine engine;

   public SecondaryStateCollector(ReactionEngine engine) {
      this.engine = engine;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      return handleState(value, continuation);
   }

   public final Object handleState(Object state, Continuation continuation) {
      ReactionContinuation frame;
      // A ReactionContinuation whose label has the sign bit set is a resumption of this call, so
      // clearing the bit restores its label. Any other continuation gets a fresh frame.
      if (continuation instanceof ReactionContinuation && (((ReactionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
         frame = (ReactionContinuation) continuation;
         frame.label -= Integer.MIN_VALUE;
      } else {
         frame = new ReactionContinuation(this, continuation);
      }
      switch (frame.label) {
         case 0:
            // Only IDLE while a reaction plays switches back. IDLE during PLAYING_IDLE returns
            // Unit at once.
            if (state != PlayerState.IDLE || this.engine.engineState != ReactionPlaybackState.PLAYING_REACTION) {
               return Unit.INSTANCE;
            }
            frame.engine = this.engine;
            // The label is set before the call so that a resumption after suspension enters case
            // 1.
            frame.label = 1;
            if (this.engine.returnToIdle(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(frame.result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
