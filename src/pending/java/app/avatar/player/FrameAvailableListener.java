/*
 * Handles each image from an ImageReader for a MediaCodecVideoPlayer. While player.pendingFrames
 * is at maxPendingFrames it drops images; otherwise it copies the latest image into an NV21 byte
 * array and closes it. If the player is still PLAYING and under the limit, it then launches a
 * FrameTask in the player's scope. The listener only ever increments pendingFrames, and it records
 * the first frame's timestamps on the player.
 */
package app.avatar.player;

import android.media.Image;
import android.media.ImageReader;
import android.os.SystemClock;
import android.util.Log;

import async.CoroutineBuilders;

import app.util5.UiRenderUtils;

public final class FrameAvailableListener implements ImageReader.OnImageAvailableListener {
    public final MediaCodecVideoPlayer player;

    public FrameAvailableListener(MediaCodecVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        MediaCodecVideoPlayer player = this.player;

        // Too many frames are already being processed: drop the latest image.
        if (player.pendingFrames.get() >= player.maxPendingFrames) {
            try {
                // Acquiring and closing the newest image still empties the reader's queue, since
                // acquireLatestImage discards older images, so the reader does not fill up while
                // frames are dropped.
                Image img = imageReader.acquireLatestImage();
                if (img != null) {
                    img.close();
                    return;
                }
            } catch (IllegalStateException ex) {
                Log.w("LA MediaCodecVideoPlayer", "Dropping frame: " + ex.getMessage());
            }
            return;
        }

        Image image = null;
        try {
            image = imageReader.acquireLatestImage();
        } catch (IllegalStateException ex) {
            Log.w("LA MediaCodecVideoPlayer", "Failed to acquire image: " + ex.getMessage());
        }
        // A null image means nothing new was queued or acquiring failed.
        if (image == null) return;

        // Extract everything from Image before closing — Image becomes invalid after close().
        long timestampNs = image.getTimestamp();
        int w = image.getWidth();
        int h = image.getHeight();

        byte[] nv21;
        try {
            // A copy failure drops the frame, but the image is still closed below.
            nv21 = UiRenderUtils.imageToNv21(image);
        } catch (Exception ex) {
            Log.w("LA MediaCodecVideoPlayer", "Failed to copy image: " + ex.getMessage());
            nv21 = null;
        }

        image.close();
        if (nv21 == null) return;

        Object currentState = player.state.getValue();
        PlayerState playerState = PlayerState.PLAYING;

        // Hand the frame off only while playing and below the in-flight limit.
        if (currentState == playerState && player.pendingFrames.get() < player.maxPendingFrames) {
            // A zero value means no first frame has been recorded, so the media timestamp and the
            // elapsed-realtime clock are stored as a pair.
            if (player.firstFrameTimestampNs == 0L) {
                player.firstFrameTimestampNs = timestampNs;
                player.firstFrameRealtimeNs = SystemClock.elapsedRealtimeNanos();
            }

            // Incremented before the launch, so the next callback already counts this frame.
            player.pendingFrames.incrementAndGet();
            CoroutineBuilders.launch(player.scope, null, null, new FrameTask(player, timestampNs, nv21, w, h, null), 3);
        }
    }
}
