/*
 * Watches whether playback overruns the current content's duration. checkProgress reads the
 * player's position and duration, using the period's own offset and length when only a period is
 * known. While playing before the end it posts message 3 for the moment the content should finish;
 * otherwise it cancels that message. Once playing at or past the end, it arms a timeout keyed on
 * period, window and item. If the same item is still there after intervalMs, it reports a
 * PlaybackFailure to the snapshot owner.
 */
package media.poll;

import android.os.SystemClock;

import engine.PlaybackFailure;
import engine.Player;
import engine.PlayerSnapshot;

import timeline.Period;
import timeline.Timeline;

import wiring.TreeLink;

import java.util.Objects;

public final class ProgressTracker {
    public final TreeLink holder;
    public final int intervalMs;
    public boolean scheduled;
    public long lastCheckTimeMs;
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastItemIndex;

    public ProgressTracker(TreeLink holder, int intervalMs) {
        this.holder = holder;
        this.intervalMs = intervalMs;
    }

    public final void checkProgress() {
        Period window = (Period) this.holder.period;
        HandlerWrapper handler = (HandlerWrapper) this.holder.handler;
        Player player = (Player) this.holder.player;
        Timeline timeline = player.getTimeline();
        Object currentPeriodUid = timeline.isEmpty() ? null : timeline.getPeriodUid(player.getCurrentPeriodIndex());
        int windowIndex = player.getWindowIndex();
        int itemIndex = player.getItemIndex();
        long contentPositionMs = player.getContentPosition();
        long contentDurationMs;
        // With a window index the player's duration is used; with neither window nor period the
        // duration is -9223372036854775807L, which skips both scheduling and the timeout; with
        // only a period, position and duration are made relative to that period.
        if (currentPeriodUid == null || windowIndex != -1) {
            long windowDuration = windowIndex != -1 ? player.getDuration() : -9223372036854775807L;
            contentDurationMs = windowDuration;
        } else {
            timeline.fillPeriod(currentPeriodUid, window);
            contentPositionMs -= TimeUtil.usToMs(window.positionInWindowUs);
            contentDurationMs = TimeUtil.usToMs(window.durationUs);
        }
        boolean isPlaying = player.isPlaying();
        if (!isPlaying || contentDurationMs == -9223372036854775807L || contentPositionMs < contentDurationMs) {
            handler.removeMessages(3);
            if (isPlaying && contentDurationMs != -9223372036854775807L) {
                // Remaining time is divided by playback speed and rounded up: duration 10000 and
                // position 9000 at speed 2.0 give 500 ms.
                int delayMs = (int) Math.ceil((contentDurationMs - contentPositionMs) / player.getPlaybackParameters().speed);
                handler.looperHandler.sendEmptyMessageDelayed(3, delayMs);
            }
            this.scheduled = false;
            return;
        }
        // Still playing at or past the duration: report a timeout once this lasts for intervalMs.
        Clock clock = (Clock) this.holder.clock;
        clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        // Any change of period, window or item re-arms the timer instead of reporting.
        if (this.scheduled && Objects.equals(currentPeriodUid, this.lastPeriodUid) && windowIndex == this.lastWindowIndex && itemIndex == this.lastItemIndex) {
            if (nowMs - this.lastCheckTimeMs >= this.intervalMs) {
                PlayerSnapshot state = (PlayerSnapshot) this.holder.snapshot;
                SessionState tracked = new SessionState(3, this.intervalMs);
                state.owner.onError(new PlaybackFailure(2, 1003, tracked));
            }
            return;
        }
        this.scheduled = true;
        this.lastCheckTimeMs = nowMs;
        this.lastPeriodUid = currentPeriodUid;
        this.lastWindowIndex = windowIndex;
        this.lastItemIndex = itemIndex;
        handler.removeMessages(3);
        handler.looperHandler.sendEmptyMessageDelayed(3, this.intervalMs);
    }
}
