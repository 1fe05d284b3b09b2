// Stand-in for Compose foundation's pager SnapPosition under the name playback.AnchorPosition (AAR-only): a page snaps
// with its start at the start of the viewport.
package playback;

public final class AnchorPosition {
    public AnchorPosition() {
    }

    /** Where a page of pageSize snaps in a viewport of layoutSize: at its start (0). */
    public int position(int layoutSize, int pageSize, int beforeContentPadding, int afterContentPadding, int index,
            int pageCount) {
        return 0;
    }
}
