/*
 * Forwards each video size change to the holder's main handler as an EventRunnable marked 1, with
 * width and height as reported; nothing is posted once the holder is released.
 */
package app.video;

import android.media.MediaPlayer;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final SurfaceReleaser videoPlayer;
    public final LoadCallback callback;

    public VideoSizeListener(SurfaceReleaser videoPlayer, LoadCallback callback) {
        this.videoPlayer = videoPlayer;
        this.callback = callback;
    }

    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        SurfaceReleaser videoPlayer = this.videoPlayer;
        LoadCallback callback = this.callback;
        if (videoPlayer.released) {
            return;
        }
        videoPlayer.mainHandler.post(new EventRunnable(videoPlayer, callback, width, height, 1));
    }
}
