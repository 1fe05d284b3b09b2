// Stand-in for the video_player plug-in's per-player state (outside plug-in): the player a video view shows.
package video;

import androidx.media3.exoplayer.ExoPlayer;

public class VideoPlayback {
    public final ExoPlayer exoPlayer;

    public VideoPlayback(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }
}
