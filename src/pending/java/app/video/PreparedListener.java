/*
 * On preparation, reads size, duration, position and audio session from the MediaPlayer, each
 * guarded so a throwing getter yields a fallback. It then stores them in a new prepared snapshot
 * and posts an EventRunnable carrying the video size and 0 to the holder's main handler.
 */
package app.video;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final SurfaceReleaser videoPlayer;
    public final LoadCallback callback;

    public PreparedListener(SurfaceReleaser videoPlayer, LoadCallback callback) {
        this.videoPlayer = videoPlayer;
        this.callback = callback;
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        SurfaceReleaser videoPlayer = this.videoPlayer;
        LoadCallback callback = this.callback;
        // Nothing is recorded once the holder is released, or for a null player.
        if (videoPlayer.released || mediaPlayer == null) {
            return;
        }
        int videoWidth;
        try {
            videoWidth = mediaPlayer.getVideoWidth();
        } catch (Exception e) {
            videoWidth = 0;
        }

        int videoHeight;
        try {
            videoHeight = mediaPlayer.getVideoHeight();
        } catch (Exception e) {
            videoHeight = 0;
        }

        PlaybackSnapshot current = videoPlayer.snapshot;
        int durationMs;
        try {
            durationMs = mediaPlayer.getDuration();
        } catch (Exception e) {
            durationMs = 0;
        }

        int currentPositionMs;
        try {
            currentPositionMs = mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            currentPositionMs = 0;
        }

        int audioSessionId;
        try {
            audioSessionId = mediaPlayer.getAudioSessionId();
        } catch (Exception e) {
            // A failed read keeps the previous session id instead of zero.
            audioSessionId = current.audioSessionId;
        }

        // Mask 8 keeps isPlaying; all other fields take the values read above, with prepared set
        // true.
        videoPlayer.snapshot = PlaybackSnapshot.copy(current, true, durationMs, currentPositionMs, false, audioSessionId, 8);
        videoPlayer.mainHandler.post(new EventRunnable(videoPlayer, callback, videoWidth, videoHeight, 0));
    }
}
