// Stand-in for Compose foundation's SnapLayoutInfoProvider for a pager under the name snapping.SnapInfoProvider
// (AAR-only): the pager state, its offset calculation and its snap position, kept as given.
package snapping;

public final class SnapInfoProvider {
    public final app.playback.PlaybackController state;
    public final offsets.OffsetCalculator offsets;
    public final playback.AnchorPosition position;

    public SnapInfoProvider(app.playback.PlaybackController state, offsets.OffsetCalculator offsets,
            playback.AnchorPosition position) {
        this.state = state;
        this.offsets = offsets;
        this.position = position;
    }
}
