// Stand-in for Compose foundation's pager nested-scroll connection under the name playback.PlaybackAnchor (AAR-only):
// kept with the pager state it serves; no scroll arrives here.
package playback;

public final class PlaybackAnchor {
    public final app.playback.PlaybackController state;

    public PlaybackAnchor(app.playback.PlaybackController state) {
        this.state = state;
    }
}
