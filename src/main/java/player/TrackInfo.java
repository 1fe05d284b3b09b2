package player;

import java.util.List;

/** The tracks of the media playing, by label, and which one is selected (-1 for none). */
public final class TrackInfo {
    public final List<String> tracks;
    public final int selectedIndex;

    public TrackInfo(List<String> tracks, int selectedIndex) {
        this.tracks = tracks;
        this.selectedIndex = selectedIndex;
    }
}
