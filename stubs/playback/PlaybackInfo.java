// Stand-in for the media player's playback information under the name playback.PlaybackInfo (AAR-only): the media's
// duration in milliseconds.
package playback;

public interface PlaybackInfo {
    long getDuration();
}
