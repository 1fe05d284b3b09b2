/*
 * Ends playback: replaces the holder's snapshot with a stopped one at the final position, then
 * calls setPendingState(null) and notifyCompleted on that holder.
 */
package app.video;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SurfaceReleaser videoPlayer;

    public CompletionListener(SurfaceReleaser videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        SurfaceReleaser videoPlayer = this.videoPlayer;
        if (mediaPlayer == null) {
            return;
        }
        PlaybackSnapshot current = videoPlayer.snapshot;
        int currentPositionMs;
        try {
            currentPositionMs = mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            // An unreadable position falls back to the cached duration.
            currentPositionMs = current.durationMs;
        }

        // Mask 19 (1+2+16) keeps prepared, duration and session id; the position is replaced and
        // isPlaying becomes false.
        videoPlayer.snapshot = PlaybackSnapshot.copy(current, false, 0, currentPositionMs, false, 0, 19);
        videoPlayer.setPendingState(null);
        videoPlayer.notifyCompleted();
    }
}
