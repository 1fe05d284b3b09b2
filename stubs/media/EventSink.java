// Stand-in for the media player library's Player.Listener under the name media.EventSink (AAR-only): what a player
// tells its listener (playing or not, the video size, the playback state code, the end of the media); each call does
// nothing unless the listener overrides it.
package media;

public interface EventSink {
    default void onPlayingChanged(boolean isPlaying) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onPlaybackState(int playbackState) {
    }

    default void onCompletion() {
    }
}
