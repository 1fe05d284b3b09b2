// Stand-in for the media library's playback-metrics listener (obfuscated package p7, AAR-only): hands each metrics
// event to the platform PlaybackSession it was made for.
package p7;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class PlayerState {
    public final PlaybackSession session;

    public PlayerState(PlaybackSession session) {
        this.session = session;
    }

    public static void reportTrackChange(PlayerState state, TrackChangeEvent event) {
        state.session.reportTrackChangeEvent(event);
    }

    public static void reportNetworkEvent(PlayerState state, NetworkEvent event) {
        state.session.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(PlayerState state, PlaybackErrorEvent event) {
        state.session.reportPlaybackErrorEvent(event);
    }

    public static void reportPlaybackMetrics(PlayerState state, PlaybackMetrics metrics) {
        state.session.reportPlaybackMetrics(metrics);
    }

    public static void reportPlaybackState(PlayerState state, PlaybackStateEvent event) {
        state.session.reportPlaybackStateEvent(event);
    }
}
