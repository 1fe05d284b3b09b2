/*
 * Detects playback that stays suppressed too long. checkPlaybackState clears any pending check
 * when the player is not set to play, is in playback state 1 or 4, or has suppression reason 0 or
 * 1. Otherwise it records the reason and the time and posts message 4 after delayMs. A later call
 * that sees the same reason once delayMs has passed reports a PlaybackFailure to the snapshot
 * owner.
 */
package media.poll;

import android.os.SystemClock;

import engine.PlaybackFailure;
import engine.Player;
import engine.PlayerSnapshot;

import wiring.TreeLink;

public final class PlaybackPoller {
    public long lastCheckTimeMs;
    public final TreeLink holder;
    public int lastStateIndex;
    public final int delayMs;
    public boolean pending;

    public PlaybackPoller(TreeLink holder, int delayMs) {
        this.holder = holder;
        this.delayMs = delayMs;
    }

    public final void checkPlaybackState() {
        HandlerWrapper handler = (HandlerWrapper) this.holder.handler;
        Player player = (Player) this.holder.player;
        int stateIndex = player.getSuppressionReason();
        boolean ready = player.getPlayWhenReady() && player.getPlaybackState() != 1;
        if (!ready || player.getPlaybackState() == 4 || stateIndex == 0 || stateIndex == 1) {
            if (this.pending) {
                handler.removeMessages(4);
            }
            this.pending = false;
            return;
        }
        Clock clock = (Clock) this.holder.clock;
        clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        // A different reason restarts the timer; after the error pending stays set, so later calls
        // with that reason report again.
        if (this.pending && this.lastStateIndex == stateIndex) {
            if (nowMs - this.lastCheckTimeMs >= this.delayMs) {
                PlayerSnapshot state = (PlayerSnapshot) this.holder.snapshot;
                SessionState tracked = new SessionState(4, this.delayMs);
                state.owner.onError(new PlaybackFailure(2, 1003, tracked));
            }
            return;
        }
        this.pending = true;
        this.lastCheckTimeMs = nowMs;
        this.lastStateIndex = stateIndex;
        handler.removeMessages(4);
        handler.looperHandler.sendEmptyMessageDelayed(4, this.delayMs);
    }
}
