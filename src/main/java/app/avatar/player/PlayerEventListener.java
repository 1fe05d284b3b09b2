/*
 * Turns playback events from a media EventSink into updates of an AvatarVideoPlayer's shared
 * mutable flows. Playing changes set the state, and playback-state codes set ready, state and
 * duration and stop the ticker when playback ends. Completion fires the player's onEnded handler
 * once. Size changes are only logged.
 */
package app.avatar.player;

import android.util.Log;

import app.avatar2.StringHelpers;

import media.EventSink;
import media.VideoSize;

import playback.PlaybackInfo;

import errors.ErrorReporter;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

/**
 * Forwards player events into the state flows of an [AvatarVideoPlayer].
 */
public final class PlayerEventListener implements EventSink {
    private static final String TAG = "LA AvatarVideoPlayer";

    // Playback state codes reported to onPlaybackState.
    private static final int PLAYER_STATE_IDLE = 1;
    /**
     * Code 2 has no constant, and onPlaybackState returns without changes for it and for any other
     * unlisted code.
     */
    private static final int PLAYER_STATE_READY = 3;
    private static final int PLAYER_STATE_ENDED = 4;

    public final AvatarVideoPlayer player;

    public PlayerEventListener(AvatarVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        MutableStateFlow state = player.mutableState;
        PlayerState newState;
        if (isPlaying) {
            newState = PlayerState.PLAYING;
        } else {
            if (isPlaying) {
                ErrorReporter.unexpected();
                return;
            }
            // Not playing maps to LOADED, so this listener never reports PAUSED.
            newState = PlayerState.LOADED;
        }
        state.setValue(newState);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize video) {
        Log.d(TAG, StringHelpers.buildMixed("video size changed: ", video.width, "x", video.height, " rotation=0 pixelRatio=").append(video.pixelRatio).toString());
    }

    @Override
    public final void onPlaybackState(int playbackState) {
        AvatarVideoPlayer player = this.player;
        MutableStateFlow ready = player.mutableReady;
        MutableStateFlow state = player.mutableState;
        PlayerState idle = PlayerState.IDLE;
        if (playbackState != PLAYER_STATE_IDLE) {
            if (playbackState != PLAYER_STATE_READY) {
                if (playbackState != PLAYER_STATE_ENDED) {
                    return;
                }
                // The end of playback returns the state to IDLE but leaves ready unchanged, then
                // stops the ticker and logs capture performance.
                state.setValue(idle);
                player.stopTicker();
                player.logCapturePerformance("ended");
                return;
            }
            ready.setValue(Boolean.TRUE);
            state.setValue(PlayerState.LOADED);
            MutableStateFlow buffered = player.getMutableDuration();
            PlaybackInfo playbackInfo = player.videoPlayer;
            // Duration comes from videoPlayer, or is 0 when no player is attached; it is written
            // to the flow returned by getMutableDuration.
            Long duration = playbackInfo != null ? playbackInfo.getDuration() : 0L;
            buffered.setValue(duration);
            return;
        }
        ready.setValue(Boolean.FALSE);
        state.setValue(idle);
    }

    @Override
    public final void onCompletion() {
        AvatarVideoPlayer player = this.player;
        Function0 handler = player.onEnded;
        if (handler != null) {
            // Clearing the handler before calling it makes each handler run at most once, and it
            // lets the handler register a new onEnded that is not wiped afterwards.
            player.setOnEnded(null);
            handler.invoke();
        }
    }
}
