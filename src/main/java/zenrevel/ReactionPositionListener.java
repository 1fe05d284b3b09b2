/*
 * Collects idle-video frame positions and decides when a queued reaction clip takes over. A frame
 * index is ignored unless the engine is playing idle with a pending reaction. An expired pending
 * reaction is dequeued and announced. Otherwise the takeover waits until rightStateFlow reports
 * LOADED and the frame lies within ten frames after a keyframe of the current mode's idle video;
 * the player then switches, the engine enters PLAYING_REACTION, the event flow reports the
 * reaction as playing and the renderer is given the reaction clip.
 */
package zenrevel;

import android.util.Log;

import app.avatar.player.DualVideoPlayer;
import app.avatar.player.PlayerState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.example.liteavatar.api.AvatarVideoMode;
import com.example.liteavatar.api.ClipId;
import com.example.liteavatar.api.IdleVideo;
import com.example.liteavatar.api.ReactionEvent;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import errors.ErrorReporter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReactionPositionListener implements FlowCollector {
   /**
    * Holds the mutable engine state read and written here: playback state, pending reaction and
    * its queue, video mode, idle videos, event flow and renderer.
    */
   public final ReactionEngine engine;
   public final DualVideoPlayer player;

   public ReactionPositionListener(ReactionEngine engine, DualVideoPlayer player) {
      this.engine = engine;
      this.player = player;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int frameIndex = ((Number)value).intValue();
      // Once the takeover below sets PLAYING_REACTION, later values return here at once, so it
      // happens at most once while that state lasts.
      if (this.engine.engineState == ReactionPlaybackState.PLAYING_IDLE) {
         PendingReaction pending = this.engine.pendingReaction;
         if (pending == null) {
            return Unit.INSTANCE;
         }

         String reactionId = pending.reactionId;
         AvatarVideoMode mode = this.engine.avatarVideoMode;
         MutableStateFlow events = this.engine.eventFlow;
         IdleVideo idleVideo;
         switch (mode) {
            case CHAT_MODE:
               idleVideo = this.engine.chatModeIdle;
               break;
            case VIDEO_MODE:
               idleVideo = this.engine.videoModeIdle;
               break;
            default:
               ErrorReporter.unexpectedBranch();
               return null;
         }

         // This first pass over the keyframes only logs when the frame is near one and changes no
         // state.
         if (idleVideo != null) {
            List keyframes = idleVideo.getKeyframes();
            if (keyframes != null && !keyframes.isEmpty()) {
               Iterator iterator = keyframes.iterator();

               while (true) {
                  if (!iterator.hasNext()) {
                     break;
                  }

                  // Keyframes are read as longs and truncated to int. A keyframe of 120 matches
                  // frames 120 to 129, but not frame 130.
                  int keyframe = (int)((Number)iterator.next()).longValue();
                  if (frameIndex >= keyframe && frameIndex < keyframe + 10) {
                     Log.d("ReactionEngine", "setVideoPositionState: KEYFRAME " + frameIndex);
                     break;
                  }
               }
            }
         }

         Log.d("ReactionEngine", "setVideoPositionState: playing idle and reaction is pending, frameIndex: " + frameIndex);
         // Expiry uses wall-clock time: a reaction queued at 10,000 ms with 3,000 ms bounds is
         // dropped once the time passes 13,000 ms.
         if (System.currentTimeMillis() > pending.queuedAt + pending.reaction.getDefaultTimeBoundsMs()) {
            Log.d("ReactionEngine", "setVideoPositionState: pending reaction expired - ignoring");
            ReactionEvent.ReactionDequeued dequeued = new ReactionEvent.ReactionDequeued(reactionId, null);
            events.setValue(dequeued);
            // The next queued reaction is promoted; when the queue is empty this is null, and
            // later values stop at the pending check.
            this.engine.setPendingReaction((PendingReaction)CollectionsKt.removeFirstOrNull(this.engine.pendingQueue));
            return Unit.INSTANCE;
         } else {
            DualVideoPlayer player = this.player;
            // Until the player reports LOADED, each value only logs, and the reaction keeps
            // waiting while still subject to expiry.
            if (player.rightStateFlow.getValue() == PlayerState.LOADED) {
               mode = this.engine.avatarVideoMode;
               switch (mode) {
                  case CHAT_MODE:
                     idleVideo = this.engine.chatModeIdle;
                     break;
                  case VIDEO_MODE:
                     idleVideo = this.engine.videoModeIdle;
                     break;
                  default:
                     ErrorReporter.unexpectedBranch();
                     return null;
               }

               Log.d("ReactionEngine", "setVideoPositionState: pendingReaction is LOADED");
               if (idleVideo != null) {
                  List loadedKeyframes = idleVideo.getKeyframes();
                  if (loadedKeyframes != null && !loadedKeyframes.isEmpty()) {
                     Iterator loadedIterator = loadedKeyframes.iterator();

                     while (loadedIterator.hasNext()) {
                        int keyframe = (int)((Number)loadedIterator.next()).longValue();
                        if (frameIndex >= keyframe && frameIndex < keyframe + 10) {
                           Log.d("ReactionEngine", "setVideoPositionState: Playing reaction video at frameIndex: " + frameIndex);
                           player.pause();
                           player.switchActivePlayer();
                           this.engine.engineState = ReactionPlaybackState.PLAYING_REACTION;
                           ReactionEvent.ReactionPlaying playing = new ReactionEvent.ReactionPlaying(reactionId, null);
                           events.setValue(playing);
                           player.reset();
                           ZenreVelEngine renderer = this.engine.avatarRenderer;
                           // With no renderer the loop ends without setting a clip, although the
                           // state is already PLAYING_REACTION.
                           if (renderer == null) {
                              break;
                           }

                           // If setActiveClip suspends, COROUTINE_SUSPENDED is passed up so the
                           // collector suspends too; otherwise emit finishes with Unit.
                           Object result = renderer.setActiveClip(new ClipId.Reaction(reactionId, this.engine.avatarVideoMode, pending.durationMs, null), continuation);
                           if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                              return result;
                           }
                           break;
                        }
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
      } else {
         return Unit.INSTANCE;
      }
   }
}
