// Stand-in for Compose foundation's pager snapping offset calculation under the name offsets.OffsetCalculator
// (AAR-only): the kind of calculation, the pager state and the layout direction, kept as given.
package offsets;

public final class OffsetCalculator {
    public final int kind;
    public final app.playback.PlaybackController state;
    public final androidx.compose.ui.unit.LayoutDirection direction;

    public OffsetCalculator(int kind, app.playback.PlaybackController state,
            androidx.compose.ui.unit.LayoutDirection direction) {
        this.kind = kind;
        this.state = state;
        this.direction = direction;
    }
}
